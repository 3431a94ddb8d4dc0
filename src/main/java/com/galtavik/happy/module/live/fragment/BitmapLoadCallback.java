/*
 * Image-load target that puts a loaded bitmap into the chat-info avatar of a video chat fragment.
 */
package com.galtavik.happy.module.live.fragment;

import android.graphics.Bitmap;

import app.databinding.LiveChatBinding;
import image.BaseImageTarget;

public final class BitmapLoadCallback extends BaseImageTarget {
   public final int mode;
   public final VideoChatFragment fragment;

    public BitmapLoadCallback(VideoChatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Object resource) {
        LiveChatBinding liveBinding;
        Bitmap bitmap;
        // Mode 0 and every other mode take the same path: the resource is cast to Bitmap and set
        // on avatarImage.
        switch (this.mode) {
            case 0:
                bitmap = (Bitmap)resource;
                liveBinding = this.fragment.binding;
                // A null binding drops the bitmap without any error.
                if (liveBinding != null) {
                    liveBinding.chatInfo.avatarImage.setImageBitmap(bitmap);
                }
                break;
            default:
                bitmap = (Bitmap)resource;
                liveBinding = this.fragment.binding;
                if (liveBinding != null) {
                    liveBinding.chatInfo.avatarImage.setImageBitmap(bitmap);
                }
        }
    }
}
