/*
 * ScrollView that holds an optional handler and, while one is set, acts on each touch it
 * intercepts before passing the event on to normal scrolling. The handler is dropped when the view
 * leaves its window. It also stops acting after one touch whenever the fragment's scroll view is
 * this view, because the handling clears that view's handler.
 */
package com.galtavik.happy.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.mediarouter.media.p0_2;

import app.databinding.MineProfileBinding;
import app.fragment.BaseBindingFragment;
import app.prefs.ConfigPreferences;

import com.galtavik.happy.module.mine.MineFragment;

public class TouchedScrollView extends ScrollView {
    private ScrollEventHandler event;

    public TouchedScrollView(Context context) {
        super(context);
    }

    public TouchedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollEventHandler getEvent() {
        return event;
    }

    public void setEvent(ScrollEventHandler event) {
        this.event = event;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the handler on detach stops a detached view from running it and from keeping it
        // reachable.
        event = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The handler must be the concrete type cast to below, and it must hold a MineFragment;
        // any other ScrollEventHandler makes the cast throw ClassCastException.
        if (event != null) {
            // The first touch marks the pay history guide as shown, hides it and stops listening.
            BaseBindingFragment fragment = (MineFragment) ((p0_2) event).b;
            ConfigPreferences.getInstance().putBooleanValue("has_show_pay_history_guide", true);
            ((MineProfileBinding) fragment.binding).idText.setVisibility(View.GONE);
            ((MineProfileBinding) fragment.binding).scrollView.setEvent(null);
        }
        // The touch is never consumed here, so scrolling works as usual whether or not the handler
        // ran.
        return super.onInterceptTouchEvent(ev);
    }
}
