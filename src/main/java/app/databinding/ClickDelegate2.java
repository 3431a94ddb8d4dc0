/*
 * Forwards each click to presenter.onError(); presenter must be assigned before any click arrives.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.LifecycleListener;

public final class ClickDelegate2 implements View.OnClickListener {
    public LifecycleListener presenter;

    @Override
    public void onClick(View view) {
        presenter.onError();
    }
}
