/*
 * Forwards any click on the bound view to the presenter's onCancel; presenter must be set before
 * the first click.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.LifecycleListener;

public final class ActionClickListener implements View.OnClickListener {
    public LifecycleListener presenter;

    @Override
    public void onClick(View v) {
        presenter.onCancel();
    }
}
