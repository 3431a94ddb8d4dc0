/*
 * Back-button handler for DetailToolbar. When the toolbar's context is an Activity, it sets
 * RESULT_CANCELED and finishes that Activity; otherwise the click does nothing.
 */
package com.galtavik.happy.ui.widgets;

import android.app.Activity;
import android.view.View;

public final class DetailToolbarBackListener implements View.OnClickListener {
    public final DetailToolbar toolbar;

    public DetailToolbarBackListener(DetailToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        if (toolbar.getContext() instanceof Activity) {
            ((Activity) toolbar.getContext()).setResult(Activity.RESULT_CANCELED);
            ((Activity) toolbar.getContext()).finish();
        }
    }
}
