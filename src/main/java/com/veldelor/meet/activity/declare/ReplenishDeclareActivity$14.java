/*
 * Writes a picked date as yyyy-MM-dd into one ViewHolder's ensureLimit and shows it in that
 * holder's mTvEnsureLimit. Because of this, each holder keeps its own value rather than sharing a
 * field on the activity.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class ReplenishDeclareActivity$14 implements OnTimeSelectListener {
   final ReplenishDeclareActivity activity;
   final ReplenishDeclareActivity.ViewHolder viewHolder;

   ReplenishDeclareActivity$14(ReplenishDeclareActivity activity, ReplenishDeclareActivity.ViewHolder viewHolder) {
      this.activity = activity;
      this.viewHolder = viewHolder;
   }

   public void onTimeSelect(Date date, View view) {
      this.viewHolder.ensureLimit = (new SimpleDateFormat("yyyy-MM-dd")).format(date);
      this.viewHolder.mTvEnsureLimit.setText(this.viewHolder.ensureLimit);
   }
}
