/*
 * Click handler for a sticker item. When the item's id equals the fixed resource id that
 * MaterialLoadObserver puts first in the sticker list, it clears the host MiCameraActivity's
 * selected sticker and refreshes the whole list; any other id does nothing.
 */
package com.galtavik.happy.module.camera;

import android.view.View;

public final class StickerClickListener implements View.OnClickListener {

    public final CameraAdapter holder;
    public final Integer stickerId;

    public StickerClickListener(CameraAdapter holder, Integer stickerId) {
        this.holder = holder;
        this.stickerId = stickerId;
    }

    @Override
    public void onClick(final View view) {

        if (this.stickerId.intValue() == 2131231986) {

            ((MiCameraActivity) this.holder.host).selectedStickerId = null;
            ((MiCameraActivity) this.holder.host).stickerBinding.listView.getAdapter().notifyDataSetChanged();

        }
    }
}
