/*
 * Date-picker callback that stores the chosen date in the ViewHolderG's ensureLimit as yyyy-MM-dd
 * text and shows it in mTvEnsureLimit.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class DeclareNextActivity$15
	implements OnTimeSelectListener
{

	final DeclareNextActivity this$0;
	final DeclareNextActivity.ViewHolderG val$viewHolderG;

	DeclareNextActivity$15(DeclareNextActivity activity, DeclareNextActivity.ViewHolderG holder)
	{
		this.this$0 = activity;
		val$viewHolderG = holder;
	}

	public void onTimeSelect(Date date, View view)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// The field is set first and the view shows that same string; single-digit months and days
		// are zero-padded, so day 4 becomes 04.
		val$viewHolderG.ensureLimit = format.format(date);
		val$viewHolderG.mTvEnsureLimit.setText(val$viewHolderG.ensureLimit);
	}
}
