/*
 * On an options pick, shows the chosen item's text in mTvBZSX, recolors that view and stores the
 * same text as spcRemark.
 */
package com.veldelor.meet.activity.declare;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

class ReplenishDeclareActivity$17 implements OnOptionsSelectListener {
   final ReplenishDeclareActivity activity;
   final List optionsItems;

   ReplenishDeclareActivity$17(ReplenishDeclareActivity activity, List optionsItems) {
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

      this.activity.mTvBZSX.setText(selected);
      // Sets the view to a fixed dark gray once a value has been chosen.
      this.activity.mTvBZSX.setTextColor(Color.parseColor("#292929"));
      // spcRemark holds the item text itself, not a position number, so an empty list leaves it
      // empty.
      this.activity.spcRemark = selected;
   }
}
