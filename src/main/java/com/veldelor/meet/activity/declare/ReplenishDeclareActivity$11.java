/*
 * Stores a picked date as a yyyy-MM-dd string in signTime and shows that string in mTvHTQDRQ.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class ReplenishDeclareActivity$11 implements OnTimeSelectListener {
   final ReplenishDeclareActivity activity;

   ReplenishDeclareActivity$11(ReplenishDeclareActivity activity) {
      this.activity = activity;
   }

   public void onTimeSelect(Date date, View view) {
      // The time of day is dropped, and the default time zone decides which day the Date falls on.
      this.activity.signTime = (new SimpleDateFormat("yyyy-MM-dd")).format(date);
      this.activity.mTvHTQDRQ.setText(this.activity.signTime);
   }
}
