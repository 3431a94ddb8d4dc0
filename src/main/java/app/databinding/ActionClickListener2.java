/*
 * Forwards every click on the view to the onAction method of the handler in value, which must be
 * set first.
 */
package app.databinding;

import android.view.View;

import handlers.ActionHandler;

public final class ActionClickListener2 implements View.OnClickListener {
    public ActionHandler value;

    @Override
    public void onClick(View view) {
        value.onAction();
    }
}
