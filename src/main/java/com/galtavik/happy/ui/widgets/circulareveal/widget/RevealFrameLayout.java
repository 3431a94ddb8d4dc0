package com.galtavik.happy.ui.widgets.circulareveal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.marquee.CircularRevealManager;
import app.marquee.RevealManagerOwner;

/**
 * Frame layout that hosts views revealed with a circular animation: it owns the
 * CircularRevealManager holding their reveal state and draws each child through it.
 */
public class RevealFrameLayout extends FrameLayout implements RevealManagerOwner {
    private final CircularRevealManager manager = new CircularRevealManager();

    public RevealFrameLayout(Context context) { super(context); }

    public RevealFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public CircularRevealManager getViewRevealManager() { return manager; }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        manager.drawReveal(canvas, child);
        return super.drawChild(canvas, child, drawingTime);
    }
}
