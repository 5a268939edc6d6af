/*
 * Option-picker callback that shows the chosen label in the holder's mTvBZSX, recolours it, and
 * stores the label in spcRemark.
 */
package com.veldelor.meet.activity.declare;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

class DeclareNextActivity$8
	implements OnOptionsSelectListener
{

	final DeclareNextActivity this$0;
	final List val$optionsItems;
	final DeclareNextActivity.ViewHolder val$viewHolder;

	DeclareNextActivity$8(DeclareNextActivity activity, List list, DeclareNextActivity.ViewHolder holder)
	{
		this.this$0 = activity;
		val$optionsItems = list;
		val$viewHolder = holder;
	}

	public void onOptionsSelect(int options1, int options2, int options3, View view)
	{
		String text = "";
		// With an empty list both the view text and spcRemark become "".
		if(val$optionsItems.size() > 0)
		{
			text = (String)val$optionsItems.get(options1);
		}
		val$viewHolder.mTvBZSX.setText(text);
		// The label switches to the fixed colour #292929 once a choice has been made.
		val$viewHolder.mTvBZSX.setTextColor(Color.parseColor("#292929"));
		// Unlike the index-coded pickers, spcRemark keeps the label text itself rather than a
		// number.
		val$viewHolder.spcRemark = text;
	}
}
