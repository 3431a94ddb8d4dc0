/*
 * Forwards a click on an album view to its dialog callback's onDismiss.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class AlbumViewClickListener implements View.OnClickListener {
    public final AlbumViewBase albumView;

    public AlbumViewClickListener(AlbumViewBase albumViewBase) {
        this.albumView = albumViewBase;
    }

    @Override
    public void onClick(View view) {
        AlbumViewBase albumViewBase = this.albumView;
        // Without this check, a click before any callback is set would throw.
        if (AlbumViewBase.getDialogCallback(albumViewBase) != null) {
            AlbumViewBase.getDialogCallback(albumViewBase).onDismiss();
        }
    }
}
