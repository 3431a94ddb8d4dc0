/*
 * Starts the work-info confirmation request from the star info popup, disabling its action button
 * until ConfirmWorkCallback re-enables it.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;

public final class ConfirmWorkClickListener implements View.OnClickListener {
    public final StarInfoPopup owner;

    public ConfirmWorkClickListener(StarInfoPopup starInfoPopup) {
        this.owner = starInfoPopup;
    }

    @Override
    public void onClick(View view) {
        StarInfoPopup starInfoPopup = this.owner;
        starInfoPopup.binding7.tvAction.setEnabled(false);
        // The popup's context must be a MiVideoChatActivity; otherwise the cast throws before any
        // request is sent.
        ApiProvider.requestConfirmWork(((MiVideoChatActivity) starInfoPopup.context).bindUntilDestroy(), new ConfirmWorkCallback(this));
    }
}
