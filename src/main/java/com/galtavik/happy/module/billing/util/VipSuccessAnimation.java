/*
 * Plays the VIP subscribe success animation from the app's assets. The first loadInto decodes the
 * webp asset into a FrameSequenceDrawable, sets it on the view and keeps it. Later calls only
 * start the kept drawable.
 */
package com.galtavik.happy.module.billing.util;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import app.image2.ImageLoadRequest;

import java.io.IOException;
import java.io.InputStream;

public final class VipSuccessAnimation extends ImageLoadRequest {

    public String assetName;
    public FrameSequenceDrawable animationDrawable;

    public VipSuccessAnimation() {
        super(null, null);
        assetName = "vip_subscribe_success.webp";
    }

    @Override
    public void loadInto(ImageView imageView) {
        InputStream stream = null;
        try {
            if (animationDrawable == null) {
                stream = imageView.getContext().getAssets().open(assetName);
                FrameSequence decodeStream = FrameSequence.decodeStream(stream);

                FrameSequenceDrawable drawable = new FrameSequenceDrawable(decodeStream);
                imageView.setImageDrawable(drawable);

                animationDrawable = drawable;
                drawable.setLoopCount(100);
            }

            // Runs on every call, including the first one right after decoding.
            animationDrawable.start();

        } catch (IOException e) {
            // A missing or unreadable asset leaves animationDrawable null, so the next call tries
            // to open it again.
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
