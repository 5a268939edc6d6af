/*
 * Option-picker callback that shows the chosen label in the activity's mTvBZSX, recolours it, and
 * stores the label in spcRemark.
 */
package com.veldelor.meet.activity.declare;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

class MergeDeclareNextActivity$17 implements OnOptionsSelectListener {

	final MergeDeclareNextActivity this$0;

	final List val$optionsItems;

	MergeDeclareNextActivity$17(MergeDeclareNextActivity activity, List list)
	{
		this.this$0 = activity;
		val$optionsItems = list;
	}

	public void onOptionsSelect(int options1, int options2, int options3, View view)
	{
		String text = "";
		// With an empty list both the view text and spcRemark become "".
		if(val$optionsItems.size() > 0)
		{
			text = (String)val$optionsItems.get(options1);
		}
		this$0.mTvBZSX.setText(text);
		// The label switches to #292929 once a choice is made, and spcRemark keeps the text itself
		// rather than an index.
		this$0.mTvBZSX.setTextColor(Color.parseColor("#292929"));
		this$0.spcRemark = text;
	}
}
