/*
 * Turns the chosen date into yyyy-MM-dd text, keeps it in planDeliveryTime and displays it in
 * mTvYDJFSJ.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class ReplenishDeclareActivity$12 implements OnTimeSelectListener {
   final ReplenishDeclareActivity activity;

   ReplenishDeclareActivity$12(ReplenishDeclareActivity activity) {
      this.activity = activity;
   }

   public void onTimeSelect(Date date, View view) {
      // Only the calendar day is kept, judged in the device's default time zone.
      this.activity.planDeliveryTime = (new SimpleDateFormat("yyyy-MM-dd")).format(date);
      this.activity.mTvYDJFSJ.setText(this.activity.planDeliveryTime);
   }
}
