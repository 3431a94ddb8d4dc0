/*
 * A vertical chat RecyclerView whose normal touch handling can be switched off for one gesture.
 * While dispatching is off, a press-down calls the listener's onTouchOutside, and the event is
 * consumed without reaching the base class. The next up or cancel turns dispatching back on.
 */
package com.galtavik.happy.module.chat.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.countdown.CountdownListener;

public class MessageChatRecycleView extends RecyclerView {

    private LinearLayoutManager mLinearLayoutManager;

    private boolean isAllowDispatcher = true;
    private CountdownListener onFooterOutSideTouchListener;

    public MessageChatRecycleView(Context context) {
        super(context);
        init();
    }
    public MessageChatRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public MessageChatRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {
        // A fixed, non-reversed vertical layout, installed by every constructor through init.
        mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isAllowDispatcher) {
                    if (onFooterOutSideTouchListener != null) {
                        onFooterOutSideTouchListener.onTouchOutside();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isAllowDispatcher) {
                    // The flag is reset before the return below, so this up or cancel event itself
                    // reaches super.
                    isAllowDispatcher = true;
                }
                break;
        }
        // When dispatching is off, the short-circuit skips super and returns true. Otherwise it
        // returns super's own result.
        return isAllowDispatcher && !super.onTouchEvent(event) ? false : true;
    }
    public void setAllowDispatcher(boolean allowDispatcher) {
        // Passing false makes the next press-down notify the listener; the flag resets on up or
        // cancel.
        isAllowDispatcher = allowDispatcher;
    }

    public void setTouchEventListener(CountdownListener listener) {
        this.onFooterOutSideTouchListener = listener;
    }

}
