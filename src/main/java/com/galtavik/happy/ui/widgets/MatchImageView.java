/*
 * Shows avatar images that each fade in and out over a random length, above an optional looping
 * Lottie animation. Work is split between a handler on a private HandlerThread and one on the main
 * looper, both driven by MessageHandlerCallback instances; message codes name the job, and the
 * static accessors expose sizes, spacing, items, handlers and the visibility flag to those
 * callbacks. loadHead queues a location job per new head, the first sizing queues child setup, and
 * window visibility either queues a resume or drops pending setup and location jobs.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.animation.AnimatorCallback;
import app.databinding.AvatarBinding6;

import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MatchImageView extends FrameLayout {

    private List<HeadItem> headItemList;
    private int fixSpace;
    private int heightFixSpace;
    /**
     * Set in onSizeChanged and exposed through getViewWidth and getViewHeight.
     */
    private int width;
    private int height;
    /**
     * Window visibility, atomic because the main thread writes it and the flag is handed out to
     * the callbacks.
     */
    private AtomicBoolean visibility;
    private HandlerThread calculationThread;
    private Handler threadHandler;
    private Handler uiHandler;

    private static final int INIT_CHILD_VIEW = 1001;
    private static final int CALCULATION_LOCATION = 1002;
    private static final int ADD_VIEW = 2001;
    private static final int RESUME_ANIMATOR = 1003;

    /**
     * Field initialisers run before the constructor body, so both callbacks exist when init
     * creates the handlers.
     */
    private Handler.Callback threadCallback = new MessageHandlerCallback(this, 0);
    private Handler.Callback uiCallback = new MessageHandlerCallback(this, 1);

    public MatchImageView(Context context) {
        super(context);
        init();
    }

    public MatchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** The match button's looping Lottie animation, drawn behind the head items (made on first use). */
    private com.airbnb.lottie.LottieAnimationView animationView;

    private com.airbnb.lottie.LottieAnimationView animationView() {
        if (animationView == null) {
            animationView = new com.airbnb.lottie.LottieAnimationView(getContext());
            // Index 0 places the animation below every other child, so heads draw on top of it.
            addView(animationView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return animationView;
    }

    /** Plays the raw Lottie animation rawRes, as a view with autoPlay set. */
    public void setAnimation(int rawRes) {
        animationView().setAnimation(rawRes);
        animationView().playAnimation();
    }

    /**
     * Also creates the animation view if needed, so it can be called before setAnimation.
     */
    public void setRepeatCount(int count) {
        animationView().setRepeatCount(count);
    }

    private void init() {
        fixSpace = AppUtils.dpToPx(getContext(), 16);
        heightFixSpace = AppUtils.dpToPx(getContext(), 10);
        visibility = new AtomicBoolean(false);
        headItemList = new ArrayList<>();

        // Started in the constructor, so threadHandler exists before onSizeChanged or loadHead
        // first post to it.
        calculationThread = new HandlerThread("match image");
        calculationThread.start();
        threadHandler = new Handler(calculationThread.getLooper(), threadCallback);
        uiHandler = new Handler(Looper.getMainLooper(), uiCallback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching nulls the thread, so a reattached view gets a new thread and handler;
        // uiHandler stays on the main looper throughout.
        if (calculationThread == null) {
            calculationThread = new HandlerThread("match image");
            calculationThread.start();
            threadHandler = new Handler(calculationThread.getLooper(), threadCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // quit stops the looper without running messages still queued.
        calculationThread.quit();
        calculationThread = null;
        super.onDetachedFromWindow();
    }

    public static AtomicBoolean getVisibilityFlag(MatchImageView view) { return view.visibility; }

    public static int getViewWidth(MatchImageView view) { return view.width; }

    public static int getViewHeight(MatchImageView view) { return view.height; }

    public static int getFixSpace(MatchImageView view) { return view.fixSpace; }

    public static int getHeightFixSpace(MatchImageView view) { return view.heightFixSpace; }

    public static List<HeadItem> getHeadItemList(MatchImageView view) { return view.headItemList; }

    public static Handler getThreadHandler(MatchImageView view) { return view.threadHandler; }

    public static Handler getUiHandler(MatchImageView view) { return view.uiHandler; }

    public static Animator createHeadAnimation(MatchImageView view, HeadItem item) { return view.loadAnimation(item); }

    private Animator loadAnimation(final HeadItem item) {
        // Alpha keyframes 0, 1, 0 fade the avatar in and back out in one run.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item.image, "alpha",
                0f, 1f, 0f);
        // The cast truncates random * 3000 to 0 to 2999, so each head animates for 4000 to 6999
        // ms.
        animator.setDuration((long) (Math.random() * 3000) + 4000);
        animator.addListener(new AnimatorCallback(this, item, 5, false));
        return animator;
    }

    public void loadHead(List<Integer> list) {

        for (Integer id : list) {
            HeadItem item = new HeadItem();
            // Inflated without a parent; the avatar is not added as a child here.
            AvatarBinding6 binding = (AvatarBinding6) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_head, null, false);
            binding.avatar.setImageResource(id);
            item.image = binding.avatar;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            // Starts invisible, so it appears only through its fade animation.
            item.image.setAlpha(0f);
            item.image.setLayoutParams(params);
            headItemList.add(item);
            // The item travels as the message object, so the calculation thread gets this exact
            // head.
            threadHandler.sendMessage(threadHandler.obtainMessage(CALCULATION_LOCATION, item));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // Both old sizes are 0 only on the first sizing, so child setup is queued once.
        if (oldw == 0 && oldh == 0) {
            threadHandler.sendMessage(threadHandler.obtainMessage(INIT_CHILD_VIEW));
        }
    }

    @Override
    public void onWindowVisibilityChanged(int currentVisibility) {
        super.onWindowVisibilityChanged(currentVisibility);
        visibility.set(currentVisibility == VISIBLE);

        if (currentVisibility == VISIBLE) {
            threadHandler.sendMessage(threadHandler.obtainMessage(RESUME_ANIMATOR));
        } else {
            // While hidden, pending setup and location jobs are dropped; queued RESUME_ANIMATOR
            // messages are kept.
            threadHandler.removeMessages(INIT_CHILD_VIEW);
            threadHandler.removeMessages(CALCULATION_LOCATION);
        }
    }
}
