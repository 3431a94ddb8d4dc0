/*
 * Image-load target that passes a loaded bitmap to LiveRoomUtils.showBitmapWithFade for the held
 * ImageView. The type chosen at construction decides what goes in as the second argument.
 */
package com.galtavik.happy.module.live;

import android.graphics.Bitmap;
import android.widget.ImageView;

import image.BaseImageTarget;

public final class BitmapViewConsumer extends BaseImageTarget {

    public final int type;

    public final ImageView imageView;

    public BitmapViewConsumer(Object owner, ImageView imageView, int type) {
        super();
        this.type = type;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // Type 0 passes null as the second bitmap, so only the new bitmap is supplied. Any other
        // type passes the same bitmap in both positions.
        switch (this.type) {
            case 0:
                LiveRoomUtils.showBitmapWithFade(this.imageView, (Bitmap) null, (Bitmap) resource);
                return;
            default:
                LiveRoomUtils.showBitmapWithFade(this.imageView, (Bitmap) resource, (Bitmap) resource);
                return;
        }
    }
}
