/*
 * Date-picker callback that stores the chosen date as yyyy-MM-dd text in the activity's
 * planDeliveryTime and shows it in mTvYDJFSJ.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class MergeDeclareNextActivity$13
	implements OnTimeSelectListener
{

	final MergeDeclareNextActivity this$0;

	MergeDeclareNextActivity$13(MergeDeclareNextActivity activity)
	{
		this.this$0 = activity;
	}

	public void onTimeSelect(Date date, View view)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// The field is set first and the view shows that same zero-padded string.
		this$0.planDeliveryTime = format.format(date);
		this$0.mTvYDJFSJ.setText(this$0.planDeliveryTime);
	}
}
