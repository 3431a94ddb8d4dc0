package app.web;

import android.app.Activity;
import android.view.View;

/** Closes the web screen it belongs to (CommonWebActivity's close icon). */
public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
