/*
 * Option-picker callback that shows the chosen label in the activity's own mTvSBSQ and stores a
 * 1-based code in its appeal.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class MergeDeclareNextActivity$11
	implements OnOptionsSelectListener
{

	final MergeDeclareNextActivity this$0;
	final ArrayList val$optionsItems;

	MergeDeclareNextActivity$11(MergeDeclareNextActivity activity, ArrayList list)
	{
		this.this$0 = activity;
		val$optionsItems = list;
	}

	public void onOptionsSelect(int options1, int options2, int options3, View view)
	{
		String text = "";
		// With an empty list the label becomes "" but appeal is still set below.
		if(val$optionsItems.size() > 0)
		{
			text = (String)val$optionsItems.get(options1);
		}
		this$0.mTvSBSQ.setText(text);
		// The index plus one, so index 2 gives "3".
		this$0.appeal = String.valueOf(options1 + 1);
	}
}
