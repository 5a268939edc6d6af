/*
 * Date-picker callback that stores the chosen date in the holder's planDeliveryTime as yyyy-MM-dd
 * text and shows it in mTvYDJFSJ.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class DeclareNextActivity$13 implements OnTimeSelectListener{

	final  DeclareNextActivity this$0;
	final  DeclareNextActivity.ViewHolder val$viewHolder;

	DeclareNextActivity$13(DeclareNextActivity activity, DeclareNextActivity.ViewHolder holder)
	{
		this.this$0 = activity;
		val$viewHolder = holder;
	}

	public void onTimeSelect(Date date, View view)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// The field is set first and the view shows that same string; single-digit months and days
		// are zero-padded, so day 7 becomes 07.
		val$viewHolder.planDeliveryTime = format.format(date);
		val$viewHolder.mTvYDJFSJ.setText(val$viewHolder.planDeliveryTime);
	}
}
