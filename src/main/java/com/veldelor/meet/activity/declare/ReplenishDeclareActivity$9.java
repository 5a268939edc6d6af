/*
 * Puts the picked option's text into mTvSJFKQK and records its 1-based position in payState.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class ReplenishDeclareActivity$9 implements OnOptionsSelectListener {
   final ReplenishDeclareActivity activity;
   final ArrayList optionsItems;

   ReplenishDeclareActivity$9(ReplenishDeclareActivity activity, ArrayList optionsItems) {
      this.activity = activity;
      this.optionsItems = optionsItems;
   }

   public void onOptionsSelect(int options1, int options2, int options3, View view) {
      String selected = "";
      if(this.optionsItems.size() > 0) {
         selected = (String)this.optionsItems.get(options1);
      }

      this.activity.mTvSJFKQK.setText(selected);
      // A pick at index 2 is saved as "3". Only the position, not the text, reaches payState.
      this.activity.payState = String.valueOf(options1 + 1);
   }
}
