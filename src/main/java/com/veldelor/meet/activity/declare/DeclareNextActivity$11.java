/*
 * Option-picker callback that shows the chosen label in the holder's mTvSBSQ and stores a 1-based
 * code in appeal.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class DeclareNextActivity$11 implements OnOptionsSelectListener{

	final  DeclareNextActivity this$0;
	final  ArrayList val$optionsItems;
	final  DeclareNextActivity.ViewHolder val$viewHolder;

	DeclareNextActivity$11(DeclareNextActivity activity, ArrayList list, DeclareNextActivity.ViewHolder holder)
	{
		this.this$0 = activity;
		val$optionsItems = list;
		val$viewHolder = holder;
	}

	public void onOptionsSelect(int options1, int options2, int options3, View view)
	{
		String text = "";
		// With an empty list the label becomes "" but appeal is still set below.
		if(val$optionsItems.size() > 0)
		{
			text = (String)val$optionsItems.get(options1);
		}
		val$viewHolder.mTvSBSQ.setText(text);
		// The code is the index plus one, so index 0 gives "1" and index 1 gives "2".
		val$viewHolder.appeal = String.valueOf(options1 + 1);
	}
}
