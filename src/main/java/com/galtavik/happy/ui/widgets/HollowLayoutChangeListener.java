/*
 * One-shot layout listener on a HollowLayout: after the layout pass, it constrains the anchor view
 * holder.viewId to the reported bounds, using a start margin, a top margin and a percent width of
 * the screen.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import guide.AnchorPoint;
import androidx.constraintlayout.widget.ConstraintSet;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

public final class HollowLayoutChangeListener implements View.OnLayoutChangeListener {

    public final HollowLayout hollowLayout;
    public final AnchorPoint holder;

    public HollowLayoutChangeListener(HollowLayout hollowLayout, AnchorPoint holder) {
        this.hollowLayout = hollowLayout;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this run only once; applying the constraint set lays the
        // view out again, which could otherwise fire it again.
        hollowLayout.removeOnLayoutChangeListener(this);
        ConstraintSet set = new ConstraintSet();
        set.clone(hollowLayout);
        int leftStart = left;
        if (UIHelper.isRTL(MiApp.instance)) {
            int centerOffsetX = right - left;
            // In RTL the start margin is measured from the right screen edge: with screen 1080,
            // left 100 and right 400 it is 1080 - 100 - 300 = 680.
            leftStart = UIHelper.getScreenWidth(MiApp.instance) - left - centerOffsetX;
        }
        // Sides 6 and 3 are ConstraintSet.START and ConstraintSet.TOP.
        set.setMargin(holder.viewId, 6, leftStart);
        set.setMargin(holder.viewId, 3, top);
        // The width becomes a share of the screen width, so 300 px on a 1080 px screen gives about
        // 0.278.
        float factor = (right - left) * 1.0f / UIHelper.getScreenWidth(MiApp.instance);
        set.constrainPercentWidth(holder.viewId, factor);
        set.applyTo(hollowLayout);
    }

}
