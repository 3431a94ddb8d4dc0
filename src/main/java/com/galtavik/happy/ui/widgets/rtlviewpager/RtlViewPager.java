package com.galtavik.happy.ui.widgets.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's view pager for pages that also show in right-to-left layouts.
 */
public class RtlViewPager extends ViewPager {
    public RtlViewPager(Context context) { super(context); }

    public RtlViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
