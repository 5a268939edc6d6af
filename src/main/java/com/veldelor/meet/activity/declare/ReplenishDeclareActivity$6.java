/*
 * Saves a picked date in expirationDate as yyyy-MM-dd text and puts the same string into
 * mTvExpirationDate.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class ReplenishDeclareActivity$6 implements OnTimeSelectListener {
   final ReplenishDeclareActivity activity;

   ReplenishDeclareActivity$6(ReplenishDeclareActivity activity) {
      this.activity = activity;
   }

   public void onTimeSelect(Date date, View view) {
      // Formatting drops the time of day, and the default time zone picks the day.
      this.activity.expirationDate = (new SimpleDateFormat("yyyy-MM-dd")).format(date);
      this.activity.mTvExpirationDate.setText(this.activity.expirationDate);
   }
}
