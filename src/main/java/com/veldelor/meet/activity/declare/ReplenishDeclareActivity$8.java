/*
 * Applies an options-picker choice by writing the chosen item's text into mTvFWXZ. It also saves
 * property as the 1-based position of that item.
 */
package com.veldelor.meet.activity.declare;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class ReplenishDeclareActivity$8 implements OnOptionsSelectListener {
   final ReplenishDeclareActivity activity;
   final ArrayList optionsItems;

   ReplenishDeclareActivity$8(ReplenishDeclareActivity activity, ArrayList optionsItems) {
      this.activity = activity;
      this.optionsItems = optionsItems;
   }

   public void onOptionsSelect(int options1, int options2, int options3, View view) {
      String selected = "";
      // With an empty list the text stays empty, yet property is still set from options1.
      if(this.optionsItems.size() > 0) {
         selected = (String)this.optionsItems.get(options1);
      }

      this.activity.mTvFWXZ.setText(selected);
      this.activity.property = String.valueOf(options1 + 1);
   }
}
