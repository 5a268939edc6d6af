/*
 * Date-picker callback that stores the chosen date in a ViewHolder's ensureLimit as yyyy-MM-dd
 * text and shows it in that holder's mTvEnsureLimit.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class MergeDeclareNextActivity$3
	implements OnTimeSelectListener
{

	final MergeDeclareNextActivity this$0;
	final com.veldelor.meet.activity.declare.MergeDeclareNextActivity.ViewHolder val$viewHolder;

	MergeDeclareNextActivity$3(MergeDeclareNextActivity activity, com.veldelor.meet.activity.declare.MergeDeclareNextActivity.ViewHolder holder)
	{
		this.this$0 = activity;
		val$viewHolder = holder;
	}

	public void onTimeSelect(Date date, View view)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Only the holder passed in is written, not the activity's fields; single-digit months and
		// days are zero-padded, so month 5 becomes 05.
		val$viewHolder.ensureLimit = format.format(date);
		val$viewHolder.mTvEnsureLimit.setText(val$viewHolder.ensureLimit);
	}
}
