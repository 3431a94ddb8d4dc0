/*
 * Base for panels that slide up from their own bottom edge while fading in, and slide back down
 * while fading out. Subclasses supply a layout id and initView; each constructor inflates the
 * layout into a binding attached to this view and then calls initView. Show and hide both go
 * through updateViewVision, which keeps a single AnimatorSet and cancels a running one before
 * starting the next, and onDestroy cancels it as well.
 */
package com.galtavik.happy.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.OnModeChangedListener;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.ViewAnimations;

public abstract class AbsWidgetView<D, T extends ViewDataBinding> extends ConstraintLayout implements View.OnClickListener {
    /**
     * Matches the 300 ms used by updateViewVision.
     */
    public static final int DURATION_NORMAL = 300;
    public static final int DURATION_SHORT = 200;
    public T binding;
    public ItemClickListener clickListener;
    public FragmentManager fragmentManager;
    public OnModeChangedListener visibilityListener;
    private AnimatorSet animatorSet;
    private boolean isVideoView = false;

    public abstract int getLayoutId();

    public abstract void initView();

    public AbsWidgetView(Context context) {
        super(context);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs inside the constructor, so initView is called before a subclass's own field
        // initializers; initView must not rely on those fields.
        this.binding = (T) DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, true);
        initView();
    }

    /**
     * Returns false and does nothing when the view already sits at the target offset with the
     * target visibility. Otherwise, on a view 400 px high, showing animates translationY 400 to 0
     * and alpha 0 to 1, and hiding 0 to 400 and 1 to 0, over 300 ms; 0 and 8 are VISIBLE and GONE.
     */
    private boolean updateViewVision(boolean isShow, ResultCallback resultCallback, boolean dispatchAsShow) {
        int translationFrom;
        int translationTo;
        float alphaFrom = 1.0f;
        int targetVisibility = 8;
        if (isShow) {
            translationFrom = getHeight();
        } else {
            translationFrom = 0;
        }
        if (isShow) {
            translationTo = 0;
        } else {
            translationTo = getHeight();
        }
        if (isShow) {
            targetVisibility = 0;
        }
        if (getTranslationY() != ((float) translationTo) || getVisibility() != targetVisibility) {
            if (isShow) {
                alphaFrom = 0.0f;
            }
            float alphaTo = 1.0f;
            if (!isShow) {
                alphaTo = 0.0f;
            }
            // Start values are applied before animating, so an interrupted show or hide restarts
            // from its edge.
            setTranslationY((float) translationFrom);
            setAlpha(alphaFrom);
            if (this.animatorSet != null && this.animatorSet.isRunning()) {
                this.animatorSet.cancel();
            }
            this.animatorSet = ViewAnimations.playTogether(ViewAnimations.createAlphaAnimator(this, 300, new LinearInterpolator(), alphaFrom, alphaTo), ViewAnimations.createTranslateYAnimator(this, 300, new LinearInterpolator(), (float) translationFrom, (float) translationTo));
            // The listener is given the direction, dispatchAsShow, the end offset and the
            // callback.
            this.animatorSet.addListener(new com.google.android.material.bottomappbar.c_2(this, isShow, dispatchAsShow, translationTo, resultCallback));
            this.animatorSet.start();
            return true;
        }
        return false;
    }

    public boolean hideView() {
        return hideView((ResultCallback) null, false);
    }

    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }

    @Override
    public void onClick(View v) {
        // A tap on the v_touch view hides the panel.
        if (v.getId() == R.id.v_touch) {
            hideView();
        }
    }

    /**
     * Stops any animation still running so it no longer changes this view.
     */
    public void onDestroy() {
        Animator animatorSet = this.animatorSet;
        ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager2) {
        this.fragmentManager = fragmentManager2;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setOnVisionChangeListener(OnModeChangedListener onModeListener) {
        this.visibilityListener = onModeListener;
    }

    public boolean showView() {
        return updateViewVision(true, (ResultCallback) null, false);
    }

    public boolean hideView(ResultCallback resultCallback) {
        return hideView(resultCallback, false);
    }

    public boolean isVideoView() {
        return this.isVideoView;
    }

    public boolean showView(ResultCallback resultCallback) {
        return updateViewVision(true, resultCallback, false);
    }

    /**
     * dispatchAsShow is only forwarded to the animation listener.
     */
    public boolean hideView(ResultCallback resultCallback, boolean dispatchAsShow) {
        return updateViewVision(false, resultCallback, dispatchAsShow);
    }
}
