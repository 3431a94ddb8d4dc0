/*
 * Forwards each click to value.onReset(); value must be set before the first click.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.LifecycleListener;

public final class PresenterClickListener implements View.OnClickListener {
   public LifecycleListener value;

   @Override
   public void onClick(View arg) {
      value.onReset();
   }

}
