/*
 * Refresh footer for the xa interface that shows a spinning progress bar. onStartAnimator shows
 * the bar and starts a long rotation, onFinish turns it back to zero and returns how long that
 * takes, and setNoMoreData hides it. The drag, move, release, state and colour callbacks are
 * empty.
 */
package com.galtavik.happy.ui.widgets.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.topu.livechat.R;

import xa.RefreshFooter;
import xa.RefreshKernel;
import xa.f_2;

import ya.SpinnerStyle;
import ya.b_2;

public class ProgressBarFooter extends RelativeLayout implements RefreshFooter {

    /**
     * Returned by onFinish; it matches the 300 ms length of the rotation reset there.
     */
    protected int mFinishDuration = 300;

    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.c;

    private ProgressBar mProgressBar;

    public ProgressBarFooter(Context context) {
        super(context);
        init(context);
    }

    public ProgressBarFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressBarFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_footer_progress, this, true);
        mProgressBar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    //<editor-fold desc="xa.RefreshFooter">
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean manualOpen) {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only true acts, and false does not show the bar again; onStartAnimator and onFinish do
        // make it visible again.
        if (noMoreData) {
            View view = mProgressBar;
            if (view != null) {
                view.setVisibility(GONE);
            }
        }
        return true;
    }

    //</editor-fold>

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(f_2 layout, int height, int extendHeight) {
        mProgressBar.setVisibility(VISIBLE);
        // Rotates to 36000 degrees over 100000 ms, which is 100 full turns in 100 seconds, or one
        // turn per second, until another rotation replaces this animation.
        mProgressBar.animate().rotation(36000f).setDuration(100 * 1000);
    }

    @Override
    public int onFinish(f_2 layout, boolean success) {
        // This new rotation replaces the long spin and turns the bar back to zero in 300 ms; the
        // bar becomes visible again even if setNoMoreData hid it.
        mProgressBar.animate().rotation(0).setDuration(300);
        mProgressBar.setVisibility(VISIBLE);
        return mFinishDuration;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(f_2 layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(f_2 refreshLayout, b_2 oldState, b_2 newState) {
    }
}
