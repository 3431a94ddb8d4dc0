/*
 * Forwards each click to the assigned LifecycleListener's onResume; value must be set before any
 * click.
 */
package app.databinding;

import app.lifecycle2.LifecycleListener;

public final class DirectClickListener implements android.view.View.OnClickListener{
    public LifecycleListener value;
    @Override
    public void onClick(android.view.View view) {
        this.value.onResume();
    }
}
