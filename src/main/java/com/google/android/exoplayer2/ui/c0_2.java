package com.google.android.exoplayer2.ui;

import android.view.View;

import com.galtavik.happy.module.dialog.MiRatingActivity;

/**
 * The project's click listener with an int kind (R8 parked it in ExoPlayer's UI package): kind 1 is
 * a star of the rating dialog, selecting stars up to index.
 */
public final class c0_2 implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    public c0_2(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((MiRatingActivity) target).selectStars(index);
    }
}
