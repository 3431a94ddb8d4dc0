/*
 * Deferred action on a TipsView chosen by action: 0 hides the view with GONE, and any other value
 * shows its load-failure view.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final int action;
    public final TipsView tipsView;

    public VisibilityRunnable(TipsView tipsView, int action) {
        this.action = action;
        this.tipsView = tipsView;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                tipsView.setVisibility(View.GONE);
                break;

            // Every non-zero action, negative values included, lands here.
            default:
                tipsView.showLoadFailView();
                break;
        }
    }
}
