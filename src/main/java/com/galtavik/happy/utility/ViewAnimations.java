/*
 * Builds and starts property animations for a live chat screen: fades, slides, scaling, a shake
 * and moves of whole panels, most of them 300 ms long. The create* factories return unstarted
 * animators, and playTogether combines them into one set that the caller starts. The
 * LiveChatBinding helpers look up the binding's views and start their own animations.
 * End-of-animation visibility work goes to VisibilityAnimatorListener or ViewFadeAnimatorListener,
 * and per-frame values are applied through ViewPropertyAnimatorUpdater or TextAnimatorUpdater.
 */
package com.galtavik.happy.utility;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.galtavik.happy.MiApp;

import app.account2.SessionManager;
import app.marquee.AnimationDispatchListener;
import app.databinding.ChatInputBinding2;
import app.databinding.LiveChatBinding;
import androidx.databinding.ViewDataBinding;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import app.prefs.ConfigPreferences;

public abstract class ViewAnimations {
    public static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    static {
        new FastOutLinearInInterpolator();
        new FastOutSlowInInterpolator();
        new LinearOutSlowInInterpolator();
        new AccelerateInterpolator();
        new DecelerateInterpolator();
        new LinearInterpolator();
    }


    /**
     * Showing fades alpha from 0 to 1 and ends VISIBLE. Hiding fades from 1 to 0 and ends with the
     * given visibility. For example, fadeView(GONE, v, false) on a view that is already GONE with
     * alpha 0 returns at once.
     */
    public static void fadeView(int visibility, View view, boolean visible) {
        final float fromAlpha = visible ? 0f : 1f;
        final float toAlpha = visible ? 1f : 0f;
        final int visi = visible ? View.VISIBLE : visibility;
        if (visi == view.getVisibility() && view.getAlpha() == toAlpha) {
            return;
        }
        // The start alpha is forced first, so an interrupted earlier fade restarts from fully
        // transparent or fully opaque instead of from where it stopped.
        view.setAlpha(fromAlpha);
        view.animate().alpha(toAlpha).setListener(new VisibilityAnimatorListener(visi, view, visible)).start();
    }

    /**
     * Fades the view in, or fades it out and then sets it to GONE.
     */
    public static void fadeOutView(View view, boolean visible) {
        fadeView(View.GONE, view, visible);
    }


    /**
     * The floats are the alpha keyframes: (1f, 0f) fades out and (0f, 1f, 0f) blinks once. The
     * animator is returned unstarted.
     */
    public static ObjectAnimator createAlphaAnimator(View view, int duration, Interpolator interpolator, float... floats) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, floats).setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static ValueAnimator createFadeAnimator(View view, float alpha) {
        // The fade starts from the view's current alpha, so a view that is half faded continues
        // from there without a jump.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(view.getAlpha(), alpha);
        alphaAnimator.addUpdateListener(new ViewPropertyAnimatorUpdater(2, view));
        alphaAnimator.addListener(new AnimationDispatchListener(view, 13));
        alphaAnimator.setDuration(300);
        return alphaAnimator;
    }

    public static ValueAnimator createCrossFadeAnimator(boolean animateshow, View... views) {
        // The direction is the reverse of the flag: animateshow true runs the value from 1 to 0,
        // and false runs it from 0 to 1.
        float fromAlpha = animateshow ? 1f : 0f;
        float toAlpha = animateshow ? 0f : 1f;
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        alphaAnimator.addUpdateListener(new com.google.android.material.tabs.a_2(views, 3));
        alphaAnimator.addListener(new androidx.recyclerview.widget.n_2(animateshow, views));
        alphaAnimator.setDuration(300);
        return alphaAnimator;
    }


    public static ValueAnimator createSlideAnimator(int h, View view, boolean animateshow) {
        // Despite the names, these are offsets, not alpha values. With h = 48, showing runs 0 to
        // 48 and hiding runs 48 to 0.
        float fromAlpha = animateshow ? 0f : h;
        float toAlpha = animateshow ? h : 0f;
        ValueAnimator anim = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        anim.addUpdateListener(new ViewPropertyAnimatorUpdater(1, view));
        anim.setDuration(300);
        return anim;
    }

    public static AnimatorSet playTogether(Animator... animators) {
        // The set is returned unstarted, and every animator in it starts at the same moment.
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animators);
        return animSet;
    }

    public static ObjectAnimator createScaleAnimator(View imageView, int duration, Interpolator interpolator, float... values) {
        // Passing the same values to both axes keeps the view's aspect ratio while it scales.
        PropertyValuesHolder f1 = PropertyValuesHolder.ofFloat(View.SCALE_X, values);
        PropertyValuesHolder f2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, values);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(imageView, f1, f2);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator createShakeAnimator(TextView image) {
        // Scale dips to 0.8 at the first quarter, grows to 1.2 and holds it until three quarters,
        // then returns to 1. Rotation swings between -4 and 4 degrees every tenth, which is every
        // 30 ms over 300 ms. Both end back at their start, so the view is left unchanged.
        PropertyValuesHolder f1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0f, 1f),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1.0f, 1f));
        PropertyValuesHolder f2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0f, 1f),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1.0f, 1f));
        PropertyValuesHolder f3 = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.1f, -4f),
                Keyframe.ofFloat(0.2f, 4f),
                Keyframe.ofFloat(0.3f, -4f),
                Keyframe.ofFloat(0.4f, 4f),
                Keyframe.ofFloat(0.5f, -4f),
                Keyframe.ofFloat(0.6f, 4f),
                Keyframe.ofFloat(0.7f, -4f),
                Keyframe.ofFloat(0.8f, 4f),
                Keyframe.ofFloat(0.9f, -4f),
                Keyframe.ofFloat(1.0f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(image, f1, f2, f3);
        animator.setDuration(300);
        return animator;
    }

    public static ObjectAnimator createTranslateYAnimator(final View view, int duration, Interpolator interpolator, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        return anim;
    }

    public static ValueAnimator createTextAnimator(TextView view, AccelerateDecelerateInterpolator interpolator, float... values) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(values);
        valueAnimator.addUpdateListener(new TextAnimatorUpdater(view, 0));
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.setDuration(300);
        return valueAnimator;
    }


    public static TextView getGiftGuideView(LiveChatBinding binding, boolean inputShowing) {
        // An anchor never gets the guide. Otherwise tvNum is returned, except when the input is
        // showing and the "video_gift_guide_has_show" preference is already true, which gives
        // null.
        if (SessionManager.isAnchor()) return null;
        else if (inputShowing && !ConfigPreferences.getInstance().getBooleanValue("video_gift_guide_has_show")) {
            return binding.tvNum;
        } else if (!inputShowing) {
            return binding.tvNum;
        } else return null;
    }

    public static int computeGuideY(LiveChatBinding binding, int y) {
        int[] p = new int[2];
        // p[1] is the top of llTop in window coordinates, so marginBottom is the gap from llTop's
        // bottom edge to the bottom of the screen.
        binding.llTop.getLocationInWindow(p);
        int screenHeight = MiApp.instance.getResources().getDisplayMetrics().heightPixels;
        int marginBottom = screenHeight - (p[1] + binding.llTop.getHeight());
        // Example: a 2000 px screen with llTop at 1800 and 100 px tall gives a margin of 100. With
        // y = 500, a 120 px input container and 10 dp converted to 30 px, the result is 500 + 100
        // - 120 - 30 = 450.
        y = y + marginBottom - ((ChatInputBinding2) binding.inputView.binding).container.getHeight();
        y = y - AppUtils.dpToPx(MiApp.instance, 10);
        return y;
    }

    public static void animatePanels(LiveChatBinding binding, boolean animateShow) {
        Animator anim1;
        Animator anim2;
        Animator anim3;
        final int h = AppUtils.dpToPx(MiApp.instance, 16);
        if (animateShow) {
            // Showing pushes each panel down by its own height plus 16 dp, and hiding brings it
            // back to 0. Each move starts from the current translation, so reversing mid-move does
            // not jump.
            anim1 = createTranslateYAnimator(binding.flPreview, 300, new LinearInterpolator(),
                    binding.flPreview.getTranslationY(), binding.flPreview.getHeight() + h);
            // tvTip moves by flPreview's height, not its own, so it stays aligned with the preview
            // panel.
            anim2 = createTranslateYAnimator(binding.tvTip, 300, new LinearInterpolator(),
                    binding.tvTip.getTranslationY(), binding.flPreview.getHeight() + h);
            anim3 = createTranslateYAnimator(binding.flSticker, 300, new LinearInterpolator(),
                    binding.flSticker.getTranslationY(), binding.flSticker.getHeight() + h);
        } else {
            anim1 = createTranslateYAnimator(binding.flPreview, 300, new LinearInterpolator(),
                    binding.flPreview.getTranslationY(), 0);
            anim2 = createTranslateYAnimator(binding.tvTip, 300, new LinearInterpolator(),
                    binding.tvTip.getTranslationY(), 0);
            anim3 = createTranslateYAnimator(binding.flSticker, 300, new LinearInterpolator(),
                    binding.flSticker.getTranslationY(), 0);
        }

        playTogether(anim2
                , anim1
                , anim3
        ).start();
    }

    public static void fadeVisibility(View view, boolean show) {
        // Both checks skip the animation when the view is already in the requested state.
        if (show && view.getVisibility() == View.VISIBLE) return;
        if (!show && view.getVisibility() != View.VISIBLE) return;
        // The value stays at 1 for 300 ms. This animator only drives updater mode 0 alongside the
        // cross-fade.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1F, 1F);
        alphaAnimator.addUpdateListener(new ViewPropertyAnimatorUpdater(0, view));
        alphaAnimator.setDuration(300);
        // Because the cross-fade reverses its flag, passing !show means showing runs the value
        // from 0 to 1 and hiding runs it from 1 to 0.
        playTogether(alphaAnimator, createCrossFadeAnimator(!show, view)
        ).start();
    }

    public static void translateViews(int ty, View... views) {
        if (views.length > 0) {
            for (View view : views) {
                // Each view moves to the absolute offset ty, not by ty relative to where it is.
                view.animate().translationY(ty).setDuration(300).start();
            }
        }
    }

    public static void animateViewsSlide(boolean animateShow, final View... views) {
        if (views.length > 0) {
            for (final View view : views) {
                // Null entries in the array are skipped rather than failing the whole call.
                if (view != null) {
                    float toY;
                    float toAlpha;
                    if (animateShow) {
                        toY = 0;
                        toAlpha = 1f;
                    } else {
                        // Hiding slides the view below its own height plus 16 dp and fades it out.
                        // Showing brings it back to 0 at full alpha.
                        toY = view.getHeight() + AppUtils.dpToPx(MiApp.instance, 16);
                        toAlpha = 0f;
                    }
                    float fromAlpha = animateShow ? 0f : 1f;
                    // A view already at its target offset is left alone, so repeated calls do not
                    // restart the fade.
                    if (view.getTranslationY() != toY) {
                        view.setAlpha(fromAlpha);
                        view.animate().alpha(toAlpha).setDuration(300).start();
                        // view.animate() returns the view's single ViewPropertyAnimator. The alpha
                        // and translation therefore run as one animation, and this listener and
                        // duration apply to both.
                        view.animate().translationY(toY).setDuration(300).setListener(new ViewFadeAnimatorListener(0, view, animateShow)).start();
                    }
                }
            }
        }
    }

    public static void toggleFloat(LiveChatBinding binding, boolean animateShow) {
        // The float animation is stopped while a panel is shown and resumes when it hides.
        if (animateShow) binding.floatLayout.stopFloat();
        else binding.floatLayout.startFloat();
    }

    /**
     * The gift panel's bar move: the bottom bar slides to offset (barOffset), and the given top
     * bars fade to visible or hidden with it.
     */
    public static void animateBars(boolean show, View bottomBar, int offset, ViewDataBinding... topBars) {
        bottomBar.animate().translationY(offset).setDuration(300).start();
        for (ViewDataBinding topBar : topBars) {
            // Each top bar fades from its current alpha through createFadeAnimator, so bars that
            // are already at the target alpha only replay a fade with no visible change.
            createFadeAnimator(topBar.getRoot(), show ? 1.0f : 0.0f).start();
        }
    }

    /** 0 when the bottom bar shows; else its height plus 16 dp, moving it off screen. */
    public static int barOffset(LiveChatBinding binding, boolean show) {
        return show ? 0 : binding.llBottomBar.getHeight() + AppUtils.dpToPx(MiApp.instance, 16);
    }

    /** While a panel covers the screen the top bar's controls take no touches; after, it fades back. */
    public static void updateControls(LiveChatBinding binding, boolean covered) {
        binding.ivClose.setEnabled(!covered);
        // The alpha check avoids starting a fade on a top bar that is already fully opaque.
        if (!covered && binding.topBar.getRoot().getAlpha() != 1.0f) {
            createFadeAnimator(binding.topBar.getRoot(), 1.0f).start();
        }
    }

    /** An open panel closes the text input. */
    public static void updateInput(LiveChatBinding binding, boolean panelShown) {
        // Closing a panel leaves the input in whatever state it is in.
        if (panelShown) binding.inputView.hideView();
    }

    public static void toggleView(View view, boolean show) {
        // Hiding therefore ends with the view GONE rather than INVISIBLE.
        fadeOutView(view, show);
    }
}
