/*
 * Click listener that closes the star info popup it was built with.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class StarInfoDismissListener implements View.OnClickListener {
    public final StarInfoPopup popup;

    public StarInfoDismissListener(StarInfoPopup starInfoPopup) {
        this.popup = starInfoPopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.dismiss();
    }
}
