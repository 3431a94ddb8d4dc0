/*
 * Re-enables a view when a popup closes, since the fragment disables the long-pressed row while
 * its delete popup is shown. Both modes do the same thing, and target must be a View.
 */
package com.galtavik.happy.module.messages.videohistory;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final Object target;

    public PopupDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                ((View) target).setEnabled(true);
                break;
            case 1:
                ((View) target).setEnabled(true);
                break;
        }
    }
}
