/*
 * Gathers the bitmaps of a batch of image loads into one shared list and hands that list to
 * onComplete when the batch counter reaches zero. The one-element remaining array is a counter
 * shared by all targets of the batch, so each success or failure decrements it, and whichever
 * callback brings it to zero fires the completion.
 */
package com.galtavik.happy.module.live.present;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.galtavik.happy.module.live.fragment.VideoChatUiUpdater;

import image.BaseImageTarget;

import java.util.ArrayList;

public final class BitmapCollectTarget extends BaseImageTarget {
    public final int[] remaining;
    public final ArrayList bitmaps;
    public final VideoChatUiUpdater onComplete;

    public BitmapCollectTarget(int[] remaining, VideoChatUiUpdater onComplete, ArrayList bitmaps, String tag) {
        this.remaining = remaining;
        this.onComplete = onComplete;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        Thread currentThread = Thread.currentThread();
        currentThread.getName();
        this.bitmaps.add(bitmap);
        int[] iArr = this.remaining;
        iArr[0] = iArr[0] - 1;
        if (iArr[0] == 0) {
            try {
                this.onComplete.accept(this.bitmaps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A failed load still counts down, so onComplete runs with fewer bitmaps rather than
        // never; e.g. 3 loads with 1 failure deliver a list of 2.
        int[] iArr = this.remaining;
        iArr[0] = iArr[0] - 1;
        if (iArr[0] == 0) {
            try {
                this.onComplete.accept(this.bitmaps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
