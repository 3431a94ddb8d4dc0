/*
 * Forwards each click to the presenter's onRetry. presenter must be assigned before the first
 * click, or the call throws a NullPointerException.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.LifecycleListener;

public final class ActionClickListener4 implements View.OnClickListener {

    public LifecycleListener presenter;

    @Override
    public void onClick(View view) {
        presenter.onRetry();
    }
}
