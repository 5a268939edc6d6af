/*
 * Option-picker callback that shows the chosen label in the activity's own mTvSJFKQK and stores a
 * 1-based code in its payState.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class MergeDeclareNextActivity$10 implements OnOptionsSelectListener {

	final MergeDeclareNextActivity this$0;
	final ArrayList val$optionsItems;

	MergeDeclareNextActivity$10(MergeDeclareNextActivity activity, ArrayList list)
	{
		this.this$0 = activity;
		val$optionsItems = list;
	}

	public void onOptionsSelect(int options1, int options2, int options3, View view)
	{
		String text = "";
		// With an empty list the label becomes "" but payState is still set below.
		if(val$optionsItems.size() > 0)
		{
			text = (String)val$optionsItems.get(options1);
		}
		this$0.mTvSJFKQK.setText(text);
		// The index plus one, so index 1 gives "2".
		this$0.payState = String.valueOf(options1 + 1);
	}
}
