package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

/**
 * Stand-in for com.ittianyu's BottomNavigationViewEx (not served): item views and positions of a
 * Material bottom navigation, and selecting an item by position.
 */
public class BottomNavigationViewEx extends BottomNavigationViewInner {
    public BottomNavigationViewEx(Context context) { super(context); }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) { super(context, attrs); }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        return (BottomNavigationItemView) getBottomNavigationMenuView().getChildAt(position);
    }

    /** -1 when the item is not in the menu. */
    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) return i;
        }
        return -1;
    }

    public void setCurrentItem(int position) { setSelectedItemId(getMenu().getItem(position).getItemId()); }
}
