/*
 * Forwards each click on a view to onAttach of the listener field, which must be assigned before
 * the first click.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.LifecycleListener;

public final class DelegatingClickListener implements View.OnClickListener {
    public LifecycleListener listener;

    @Override
    public void onClick(View v) {
        this.listener.onAttach();
    }
}
