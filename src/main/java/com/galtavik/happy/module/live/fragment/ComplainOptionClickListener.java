/*
 * Click listener for ComplainDialog. Mode 0 logs a close and finishes. Modes 1 and 2 set the
 * rating to satisfied or unsatisfied and toggle that option against the other one.
 */
package com.galtavik.happy.module.live.fragment;

import android.view.View;

public final class ComplainOptionClickListener implements View.OnClickListener {
    public final int type;
    public final ComplainDialog dialog;

   public ComplainOptionClickListener(ComplainDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
         case 0:
            this.dialog.logClose("close");
            this.dialog.finish();
            break;
         case 1:
            ComplainDialog dialog = this.dialog;
            // ratingType is set before onOptionSelected because that method picks the tag list and
            // the input frame from it.
            dialog.ratingType = 1;
            dialog.onOptionSelected(view, dialog.binding.usernameView);
            break;
         case 2:
            dialog = this.dialog;
            dialog.ratingType = 2;
            dialog.onOptionSelected(view, dialog.binding.nameView);
      }

   }
}
