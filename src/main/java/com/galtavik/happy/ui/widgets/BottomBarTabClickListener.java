/*
 * Click listener that checks the bottom-bar tab at a fixed index; each tab view gets its own
 * instance holding its own index.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class BottomBarTabClickListener implements View.OnClickListener {

    public final BottomBar bottomBar;
    public final int index;

    public BottomBarTabClickListener(BottomBar bottomBar, int index) {
        this.bottomBar = bottomBar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        bottomBar.checkAt(index);
    }

}
