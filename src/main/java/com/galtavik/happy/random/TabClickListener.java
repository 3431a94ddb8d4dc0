package com.galtavik.happy.random;

import android.view.View;

/** A quick-chat bottom tab: a tap switches to its page. */
public final class TabClickListener implements View.OnClickListener {
    public final QcBottomView bottomView;
    public final int index;

    public TabClickListener(QcBottomView bottomView, int index) {
        this.bottomView = bottomView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        bottomView.checkButton(index);
    }
}
