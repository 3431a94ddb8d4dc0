/*
 * Shows a loaded bitmap in the given ImageView with a fade, then posts a main-thread task that
 * stops the ripple and fades out rippleBackground and flBottom. The action picks the type the
 * target is cast to: 0 is AnchorVideoChatFragment, 1 is QuickMatchFragment, and anything else is
 * MiQuickMatchFragment. The caller must pass the action that matches the target's real type, or
 * the cast throws ClassCastException.
 */
package com.galtavik.happy.module.live.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.random.MiQuickMatchFragment;
import com.galtavik.happy.random.QuickMatchFragment;
import image.BaseImageTarget;

/**
 * {@link LiveVideoFragment}
 * {@link AnchorVideoChatFragment}
 */
public final class ImageViewCallback extends BaseImageTarget {
    public final int action;

    public final LiveVideoFragment target;
    public final ImageView view;

    public ImageViewCallback(LiveVideoFragment target, ImageView imageView, int val) {
        this.action = val;
        this.target = target;
        this.view = imageView;
    }

    @Override
    public void onResourceReady(Object obj) {
        switch (action) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                LiveRoomUtils.showBitmapWithFade(this.view, bitmap, bitmap);
                AnchorVideoChatFragment fragment = (AnchorVideoChatFragment) target;
                // getClass on the cast result throws NullPointerException here if target is null,
                // before any task is posted.
                fragment.getClass();
                // LiveUiRunnable with ACTION_HIDE_CALL_UI does the ripple stop and the fades once
                // it reaches the main thread.
                LiveRoomUtils.postOnMainThread(new LiveUiRunnable(fragment, LiveUiRunnable.ACTION_HIDE_CALL_UI));
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                LiveRoomUtils.showBitmapWithFade(this.view, bitmap, bitmap);
                QuickMatchFragment fragment = (QuickMatchFragment) target;
                fragment.getClass();
                LiveRoomUtils.postOnMainThread(new LiveUiRunnable(fragment, LiveUiRunnable.ACTION_HIDE_CALL_UI));
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                LiveRoomUtils.showBitmapWithFade(this.view, bitmap, bitmap);
                MiQuickMatchFragment fragment = (MiQuickMatchFragment) target;
                fragment.getClass();
                LiveRoomUtils.postOnMainThread(new LiveUiRunnable(fragment, LiveUiRunnable.ACTION_HIDE_CALL_UI));
                break;
            }
        }
    }
}
