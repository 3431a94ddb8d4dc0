package com.galtavik.happy.random;

import android.view.View;

import java.util.List;

/**
 * Keeps the marquee view and item list passed in; a click reads UpMarqueeView.DEFAULT_POSITION
 * into a local.
 */
public final class MarqueeClickListener implements View.OnClickListener {
    public final UpMarqueeView marqueeView;
    public final List items;

    public MarqueeClickListener(UpMarqueeView marqueeView, int position, List items) {
        this.marqueeView = marqueeView;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        final int defaultPosition = UpMarqueeView.DEFAULT_POSITION;
    }
}
