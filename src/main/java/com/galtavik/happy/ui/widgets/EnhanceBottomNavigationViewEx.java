/*
 * Subclasses BottomNavigationViewEx with no changes; both constructors pass straight through, so
 * layouts can inflate it under this name.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * The home screen's bottom tab bar.
 */
public class EnhanceBottomNavigationViewEx extends BottomNavigationViewEx {
    public EnhanceBottomNavigationViewEx(Context context) { super(context); }

    public EnhanceBottomNavigationViewEx(Context context, AttributeSet attrs) { super(context, attrs); }
}
