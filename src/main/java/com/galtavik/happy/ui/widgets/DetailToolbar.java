package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of the profile pages; it is the app's Toolbar.
 */
public class DetailToolbar extends Toolbar {
    public DetailToolbar(Context context) { super(context); }

    public DetailToolbar(Context context, AttributeSet attrs) { super(context, attrs); }
}
