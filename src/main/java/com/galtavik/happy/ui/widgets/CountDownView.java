/*
 * Joins BillingCountDownManager's listener collection while attached and leaves it on detach.
 * While joined, the manager drives the bubble through the CountDownListener callbacks: show and
 * hide, mm:ss text, discount badge and position. A drag moves the bubble locally and, on release,
 * reports the new spot through updatePosition. A touch that moved 10 px or less becomes a click
 * instead. The bubble starts hidden and is shown on attach only if a countdown is already running.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.click.ClickHandler;

import com.galtavik.happy.module.billing.util.BillingCountDownManager;
import com.galtavik.happy.module.billing.util.CountDownListener;

/**
 * Floating bubble of the limited-time recharge offer: registered with BillingCountDownManager while
 * attached, it shows the time left, can be dragged (every bubble follows), and a tap opens the
 * offer.
 */
public class CountDownView extends FrameLayout implements CountDownListener {
    /**
     * Values that can arrive in onStartTime's type; this view shows itself whatever the type.
     */
    public static final int COUNT_DOWN_TYPE = 1;
    public static final int LUCK_DRAW_TYPE = 2;

    public final TextView timeView;
    public final TextView discountView;
    /**
     * Raw screen coordinates of the finger and the view's x and y at ACTION_DOWN; each move is
     * applied as an offset from these.
     */
    private float downX, downY, startX, startY;
    private boolean dragged;

    public CountDownView(Context context) { this(context, null); }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeView = new TextView(context);
        timeView.setGravity(Gravity.CENTER);
        // -2 is WRAP_CONTENT for both width and height.
        addView(timeView, new LayoutParams(-2, -2, Gravity.CENTER));
        discountView = new TextView(context);
        discountView.setVisibility(GONE);
        addView(discountView, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setVisibility(GONE);
        setOnClickListener(new ClickHandler(this, 15));
    }

    /** A tap on the bubble opens the offer. */
    public static void a(CountDownView view, View v) {
        if (view.getContext() instanceof FragmentActivity) {
            BillingCountDownManager.getInstance().showCountDownActivity((FragmentActivity) view.getContext());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BillingCountDownManager manager = BillingCountDownManager.getInstance();
        // The guard means a repeated attach never adds this view to the collection a second time.
        if (!manager.listeners.contains(this)) manager.listeners.add(this);
        post(new RunnableDispatcher(this, 2));
        if (manager.isCountDownRunning()) setVisibility(VISIBLE);
    }

    /** Stops this bubble from following the countdown. */
    public void removeRegister() { BillingCountDownManager.getInstance().listeners.remove(this); }

    @Override
    protected void onDetachedFromWindow() {
        removeRegister();
        super.onDetachedFromWindow();
    }

    @Override public void onStartTime(int type) { setVisibility(VISIBLE); }

    @Override public void onStopTime(boolean finished) { setVisibility(GONE); }

    @Override public void onTime(int seconds) {
        // Example: 125 seconds is 2 min 5 s and shows as 02:05. Minutes are not capped at 59, so
        // 3600 seconds shows as 60:00.
        int min = seconds / 60, sec = seconds % 60;
        timeView.setText((min < 10 ? "0" : "") + min + ":" + (sec < 10 ? "0" : "") + sec);
    }

    @Override public void onMove(int x, int y) {
        setX(x);
        setY(y);
    }

    @Override public void updateDiscount(int percent) {
        // The badge is hidden for zero or negative percentages.
        discountView.setText(percent + "%");
        discountView.setVisibility(percent > 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because the event's getX and getY are relative to this
                // view, which is itself moving during the drag.
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // A Manhattan distance over 10 px marks a drag; for example dx 6 and dy 5 sum to
                // 11 and count. Once set, the flag stays set until the next ACTION_DOWN.
                if (Math.abs(dx) + Math.abs(dy) > 10) dragged = true;
                setX(startX + dx);
                setY(startY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    // Only the final position is sent to the manager, not each intermediate move.
                    BillingCountDownManager.getInstance().updatePosition(this, (int) getX(), (int) getY());
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
