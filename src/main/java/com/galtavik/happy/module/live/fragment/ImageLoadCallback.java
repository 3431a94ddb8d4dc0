/*
 * Places bitmaps loaded for AnchorVideoFragment according to action: 0 sets the profile-card
 * avatar, and any other value sets the video thumbnail. Both paths skip their animation once the
 * fragment's hasBeenShown is set, so an image that arrives after playback has started is not
 * animated over the video.
 */
package com.galtavik.happy.module.live.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.databinding.ProfileCardBinding3;
import app.databinding.VideoBinding;
import com.galtavik.happy.utility.ViewAnimations;
import image.BaseImageTarget;

public final class ImageLoadCallback extends BaseImageTarget {
    public final int action;
    public final AnchorVideoFragment fragment;

    public ImageLoadCallback(AnchorVideoFragment anchorVideoFragment, int val) {
        this.action = val;
        this.fragment = anchorVideoFragment;
    }

    @Override
    public void onResourceReady(Object obj) {
        switch (action) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                AnchorVideoFragment fragment = this.fragment;
                ProfileCardBinding3 profileCardBinding = fragment.videoBinding;
                // The whole avatar step is skipped while videoBinding is null.
                if (profileCardBinding != null) {
                    profileCardBinding.avatar.setImageBitmap(bitmap);
                    if (!fragment.hasBeenShown) {
                        ViewAnimations.fadeOutView(fragment.videoBinding.avatar, true);
                    }
                    break;
                }
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                AnchorVideoFragment fragment = this.fragment;
                // The thumbnail is set only when field b of the video info is non-empty. The
                // presenter must already exist; AnchorVideoFragment ensures this by creating it
                // before starting the loads.
                if (!TextUtils.isEmpty(fragment.presenter.anchorVideoInfo.b)) {
                    ((VideoBinding) fragment.binding).thumbnail.setImageBitmap(bitmap);
                    if (!fragment.hasBeenShown) {
                        ViewAnimations.fadeOutView(((VideoBinding) fragment.binding).thumbnail, true);
                    }
                    break;
                }
                break;
            }
        }
    }
}
