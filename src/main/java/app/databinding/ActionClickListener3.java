/*
 * Turns a view click into a call to the handler's onDetach; handler must be set first.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.LifecycleListener;

public final class ActionClickListener3 implements View.OnClickListener {

    public LifecycleListener handler;

    @Override
    public void onClick(View view) {
        handler.onDetach();
    }

}
