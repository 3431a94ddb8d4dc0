/*
 * Click listener that passes its stored call record, as an item click, to the adapter's host cast
 * to DispatchListener.
 */
package com.galtavik.happy.module.live.fragment;

import android.view.View;

import anchor.CallRecord;
import app.dispatch2.DispatchListener;
import com.galtavik.happy.module.camera.CameraAdapter;

public final class TagClickListener implements View.OnClickListener {
   public final CameraAdapter holder;
   public final CallRecord item;

   public TagClickListener(CameraAdapter holder, CallRecord item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      // A null host drops the click. A host of another type throws ClassCastException.
      DispatchListener listener = (DispatchListener)this.holder.host;
      if (listener != null) {
         listener.onItemClick(this.item);
      }

   }
}
