/*
 * Handles a pick from a single-column options picker. It shows the chosen item's text in the
 * activity's mTvSBSQ and records the item's position as appeal.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class ReplenishDeclareActivity$10 implements OnOptionsSelectListener {
   final ReplenishDeclareActivity activity;
   final ArrayList optionsItems;

   ReplenishDeclareActivity$10(ReplenishDeclareActivity activity, ArrayList optionsItems) {
      this.activity = activity;
      this.optionsItems = optionsItems;
   }

   public void onOptionsSelect(int options1, int options2, int options3, View view) {
      String selected;
      if(this.optionsItems.size() > 0) {
         selected = (String)this.optionsItems.get(options1);
      } else {
         selected = "";
      }

      this.activity.mTvSBSQ.setText(selected);
      // appeal stores a 1-based position as text, so picking the first item (options1 = 0) gives
      // "1".
      this.activity.appeal = String.valueOf(options1 + 1);
   }
}
