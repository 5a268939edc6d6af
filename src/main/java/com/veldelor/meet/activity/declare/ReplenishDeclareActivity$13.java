/*
 * Formats a picked date as yyyy-MM-dd, saves it in realDeliveryTime and mirrors it into mTvSJJFSJ.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class ReplenishDeclareActivity$13 implements OnTimeSelectListener {
   final ReplenishDeclareActivity activity;

   ReplenishDeclareActivity$13(ReplenishDeclareActivity activity) {
      this.activity = activity;
   }

   public void onTimeSelect(Date date, View view) {
      // Any hours or minutes in the Date are lost, and the day is taken in the default time zone.
      this.activity.realDeliveryTime = (new SimpleDateFormat("yyyy-MM-dd")).format(date);
      this.activity.mTvSJJFSJ.setText(this.activity.realDeliveryTime);
   }
}
