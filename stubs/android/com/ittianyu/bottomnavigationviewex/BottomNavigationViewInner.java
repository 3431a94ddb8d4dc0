package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Stand-in for BottomNavigationViewEx's BottomNavigationViewInner (com.ittianyu, not served): a
 * Material BottomNavigationView whose item height can be set.
 */
public class BottomNavigationViewInner extends BottomNavigationView {
    public int mItemHeight;

    public BottomNavigationViewInner(Context context) { super(context); }

    public BottomNavigationViewInner(Context context, AttributeSet attrs) { super(context, attrs); }

    public BottomNavigationViewInner(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** The menu view holding one child per item. */
    public ViewGroup getBottomNavigationMenuView() { return (ViewGroup) getMenuView(); }

    /**
     * The library's setItemHeight instead sets the menu view's item height field, updates the menu
     * view and returns this view for chaining.
     */
    public void setItemHeight(int height) {
        mItemHeight = height;
        ViewGroup menuView = getBottomNavigationMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View item = menuView.getChildAt(i);
            ViewGroup.LayoutParams params = item.getLayoutParams();
            if (params != null) {
                params.height = height;
                item.setLayoutParams(params);
            }
        }
        menuView.requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mItemHeight == 0 && getBottomNavigationMenuView().getChildCount() > 0) {
            mItemHeight = getBottomNavigationMenuView().getChildAt(0).getHeight();
        }
    }
}
