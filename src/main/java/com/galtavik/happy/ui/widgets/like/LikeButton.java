/*
 * A frame of three stacked children driven by one boolean. The instance setLiked swaps the icon
 * drawable, while the static helpers read or write the fields without touching the view. onClick
 * keeps at most one burst alive in animatorSet, cancelling the previous one before each toggle,
 * and calls the listener only after any new burst has started.
 */
package com.galtavik.happy.ui.widgets.like;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.marquee.AnimationDispatchListener;

/**
 * Like (follow) toggle: a tap flips the liked state, tells the OnLikeListener and, when liked,
 * plays the burst of CircleView and DotsView around the icon.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    public final ImageView icon;
    public final CircleView circleView;
    public final DotsView dotsView;
    /**
     * Changing either drawable shows only after the next instance setLiked call, since nothing
     * else reapplies it.
     */
    public Drawable likedDrawable;
    public Drawable unlikedDrawable;
    public boolean isLiked;
    public OnLikeListener likeListener;
    /**
     * The last burst started, kept so the next click can cancel it; null until the first like.
     */
    public AnimatorSet animatorSet;

    public LikeButton(Context context) { this(context, null); }

    public LikeButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotsView = new DotsView(context);
        // Children added later draw on top, so the dots sit behind the circle and both behind the
        // icon; -1 is MATCH_PARENT and -2 WRAP_CONTENT.
        addView(dotsView, new LayoutParams(-1, -1));
        circleView = new CircleView(context);
        addView(circleView, new LayoutParams(-1, -1));
        icon = new ImageView(context);
        addView(icon, new LayoutParams(-2, -2, Gravity.CENTER));
        likedDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on);
        unlikedDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off);
        icon.setImageDrawable(unlikedDrawable);
        // Registers itself as the click listener; a later setOnClickListener call from outside
        // would replace it and stop the toggle.
        super.setOnClickListener(this);
    }

    /**
     * Sets only the flag: unlike the instance setLiked, this leaves the icon showing its old
     * drawable.
     */
    public static void setLiked(LikeButton button, boolean liked) { button.isLiked = liked; }

    public static ImageView getIconView(LikeButton button) { return button.icon; }

    public static CircleView getCircleView(LikeButton button) { return button.circleView; }

    public static DotsView getDotsView(LikeButton button) { return button.dotsView; }

    public static Drawable getLikedDrawable(LikeButton button) { return button.likedDrawable; }

    public static Drawable getUnlikedDrawable(LikeButton button) { return button.unlikedDrawable; }

    public void setLiked(Boolean liked) {
        isLiked = liked;
        icon.setImageDrawable(isLiked ? likedDrawable : unlikedDrawable);
    }

    public boolean isLiked() { return isLiked; }

    public void setOnLikeListener(OnLikeListener listener) { likeListener = listener; }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        setLiked(!isLiked);
        // Cancelled on both likes and unlikes, so unliking during a burst stops it at once.
        if (animatorSet != null) animatorSet.cancel();
        if (isLiked) {
            animatorSet = new AnimatorSet();
            // The animators run concurrently, so the burst lasts as long as the dots, 900 ms. The
            // circles finish first at 200 and 250 ms, and the icon grows from 20% to full size in
            // 350 ms.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(circleView, CircleView.OUTER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f).setDuration(250),
                    ObjectAnimator.ofFloat(circleView, CircleView.INNER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f).setDuration(200),
                    ObjectAnimator.ofFloat(dotsView, DotsView.DOTS_PROGRESS, 0f, 1f).setDuration(900),
                    ObjectAnimator.ofFloat(icon, View.SCALE_X, 0.2f, 1f).setDuration(350),
                    ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0.2f, 1f).setDuration(350));
            animatorSet.addListener(new AnimationDispatchListener(this, 1));
            animatorSet.start();
        }
        if (likeListener != null) {
            if (isLiked) likeListener.onLiked(this);
            else likeListener.onUnliked(this);
        }
    }
}
