/*
 * Shows gifts from chat events as a sliding banner, one gift at a time. While the hosting
 * lifecycle is started, start subscribes to events filtered by ActionDispatcher with the Trumpet
 * type. Each match passes through TrumpetEventConsumer into enqueue, which appends to the
 * handler's list and wakes TrumpetQueueHandler only when the list was empty. The handler passes
 * the head to setGift, which loads the gift image asynchronously. Two ValueAnimators move the
 * content: an outer one slides the strip across the whole view, and an inner one scrolls content
 * that overflows its scroll view. Stop and detach clear the queue and cancel pending work.
 */
package com.galtavik.happy.module.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.chat.util.ChatHelper;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;

import app.databinding.ScrollTabBinding;

import app.zalrarix.ActionDispatcher;

import io.reactivex.disposables.Disposable;

import events.ChatEventType;

import io.reactivex.internal.functions.Functions;

import co.weldania.core.types.GiftInfo;

import java.lang.ref.WeakReference;
import java.util.LinkedList;


public class TrumpetQueueView extends FrameLayout implements LifecycleObserver {
    /**
     * Speeds are in dp per second: each duration formula divides a pixel distance by the display
     * density, multiplies by 1000 and divides by this value.
     */
    private static final int OUTER_SPEED = 1000;
    private static final int INNER_SPEED = 20;
    private static final int LONG_DELAY = 4000;
    private static final int SHORT_DELAY = 1000;
    Disposable disposable;
    ScrollTabBinding binding;
    ValueAnimator outerAnimator;
    ValueAnimator innerAnimator;
    TrumpetQueueHandler queueHandler;
    boolean hasPaused;
    /**
     * Read once at construction; every start, end and pause-point getter branches on it, so a
     * later change of layout direction is not picked up.
     */
    boolean rtl = AppUtils.isRtlLayout();

    public TrumpetQueueView(Context context) {
        this(context, null);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view starts invisible.
        setVisibility(INVISIBLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_trumpet_queue, this, true);
        TrumpetQueueHandler handler = new TrumpetQueueHandler();
        // The handler reaches the view only through a weak reference, so a queued message does not
        // keep a detached view alive.
        handler.viewRef = new WeakReference<>(this);
        handler.pending = new LinkedList<>();
        queueHandler = handler;
    }

    // Static accessors for the private members.
    public static int accessInnerEnd(TrumpetQueueView view) {
        return view.getInnerEnd();
    }

    public static int accessInnerStart(TrumpetQueueView view) {
        return view.getInnerStart();
    }

    public static int accessOriginWidth(TrumpetQueueView view) {
        return view.getOriginWidth();
    }

    public static int accessOuterEnd(TrumpetQueueView view) {
        return view.getOuterEnd();
    }

    public static int accessScrollWidth(TrumpetQueueView view) {
        return view.getScrollWidth();
    }

    public static boolean accessReachPausePoint(TrumpetQueueView view, int value) {
        return view.reachPausePoint(value);
    }

    public static void accessStartInnerAnim(TrumpetQueueView view) {
        view.startInnerAnim();
    }

    public static void accessStartOuterAnim(TrumpetQueueView view) {
        view.startOuterAnim();
    }

    private int getHsvWidth() {
        return binding.scrollView.getWidth();
    }

    private int getInnerEnd() {
        // In LTR the inner content runs from 0 to hsvWidth - textWidth, which is negative when the
        // content is wider, e.g. 300 - 500 = -200. RTL runs the same range backwards.
        return rtl ? 0 : getHsvWidth() - getTextWidth();
    }

    private int getInnerStart() {
        return rtl ? getHsvWidth() - getTextWidth() : 0;
    }

    private int getOriginWidth() {
        return binding.getRoot().getWidth();
    }

    /**
     * In LTR the strip slides from the right edge (originWidth, say 360) to fully past the left
     * edge (-scrollWidth, say -200). RTL swaps the two ends.
     */
    private int getOuterEnd() {
        return rtl ? getOriginWidth() : -getScrollWidth();
    }

    private int getOuterStart() {
        return rtl ? -getScrollWidth() : getOriginWidth();
    }

    private int getScrollWidth() {
        return binding.tabLayout.getWidth();
    }

    private int getTextWidth() {
        return binding.tabContainer.getWidth();
    }

    /**
     * In LTR the pause point is the offset that centres the strip. With origin 360 and scroll 200
     * it is (360 - 200) / 2 = 80, reached once the value drops below 80. When the strip fills the
     * whole width the threshold is 0. RTL mirrors the test with greater-than.
     */
    private boolean reachPausePoint(int value) {
        return rtl ? (getScrollWidth() == getOriginWidth() ? value > 0 : value > (getOriginWidth() - getScrollWidth()) / 2) :
                (getScrollWidth() == getOriginWidth() ? value < 0 : value < (getOriginWidth() - getScrollWidth()) / 2);
    }

    private void startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(getInnerStart(), getInnerEnd());
        innerAnimator.setInterpolator(new LinearInterpolator());
        innerAnimator.addUpdateListener(new TrumpetAnimationListener(this, 1));
        // The overflow scrolls at 20 dp per second: content 500 px, scroll view 300 px and density
        // 2 give 100 dp, so 100 * 1000 / 20 = 5000 ms.
        int duration = (int) ((getTextWidth() - getHsvWidth()) / getResources().getDisplayMetrics().density * 1000F / INNER_SPEED);
        innerAnimator.setDuration(duration);
        innerAnimator.start();
    }

    private void startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(getOuterStart(), getOuterEnd());
        outerAnimator.setInterpolator(new androidx.viewpager.widget.e_2(2));
        outerAnimator.addUpdateListener(new TrumpetAnimationListener(this, 0));
        // The full travel is from one side to fully off the other: (360 + 200) px at density 2 is
        // 280 dp, so 280 * 1000 / 1000 = 280 ms.
        int duration = (int) ((getOriginWidth() + getScrollWidth()) / getResources().getDisplayMetrics().density * 1000F / OUTER_SPEED);
        outerAnimator.setDuration(duration);
        outerAnimator.start();
    }

    public void enqueue(GiftInfo gift) {
        // Because the handler only peeks, the shown gift stays at the head of the list. The size
        // stays above one until something removes it, so later gifts do not send a second message.
        LinkedList pending = queueHandler.pending;
        pending.add(gift);
        // Only the first queued item starts the handler; later ones wait their turn.
        if (pending.size() == 1) {
            queueHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting every touch routes each gesture to this view's own onTouchEvent, so child
        // views never receive touches.
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lifecycle callbacks, and with them the event subscription, happen only when the context
        // is a LifecycleOwner; any other context leaves the banner idle.
        if (getContext() instanceof LifecycleOwner) ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the queue and dropping all handler messages first keeps a late message from
        // loading a gift into a detached view. The observer is removed so start cannot subscribe
        // again.
        queueHandler.pending.clear();
        queueHandler.removeCallbacksAndMessages(null);
        if (outerAnimator != null) {
            outerAnimator.cancel();
        }
        if (innerAnimator != null) {
            innerAnimator.cancel();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (getContext() instanceof LifecycleOwner) ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        super.onDetachedFromWindow();
    }

    public void setGift(GiftInfo gift) {
        // The image loads asynchronously, and TrumpetImageCallback receives both the view and the
        // gift to act on once loading completes.
        AppUtils.loadImageWithListener(getContext(), gift.imageUrl, new TrumpetImageCallback(this, gift));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // Each start replaces the stored subscription; in the normal start/stop pairing, stop has
        // already disposed the previous one.
        disposable = ChatHelper.getEventsService().sourceOnMain()
                .filter(new ActionDispatcher(ChatEventType.Trumpet, 2))
                .subscribe(new TrumpetEventConsumer(this, 2), new MultiTypeHandler(23), Functions.EMPTY_ACTION);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Emptying the queue lets the first gift after the next start see a size of one and send a
        // fresh message. Only message 0 is removed here, unlike the full sweep on detach.
        queueHandler.pending.clear();
        queueHandler.removeMessages(0);
    }
}
