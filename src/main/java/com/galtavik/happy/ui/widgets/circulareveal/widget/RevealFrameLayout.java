package com.galtavik.happy.ui.widgets.circulareveal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout that hosts views revealed with a circular animation (ViewAnimationUtils works on
 * any view on this platform level).
 */
public class RevealFrameLayout extends FrameLayout {
    public RevealFrameLayout(Context context) { super(context); }

    public RevealFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
