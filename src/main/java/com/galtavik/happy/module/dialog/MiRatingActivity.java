/*
 * A five-star rating dialog. During view setup it logs a show event, lets the window extend into a
 * display cutout on newer platform versions, wires two option buttons and five star views, and
 * starts an endlessly repeating value animator. selectStars redraws the stars through image
 * levels, and onDestroy cancels the animator.
 */
package com.galtavik.happy.module.dialog;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ImageView;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.CallbackDispatcher;
import com.galtavik.happy.utility.AppUtils;

import app.databinding.AbstractRatingDialogBinding;
import app.analytics.EventTracker;

public class MiRatingActivity extends MiVideoChatActivity<AbstractRatingDialogBinding> {

    public ImageView[] starViews;
    public ValueAnimator gradientAnimator;

    public boolean isRated = false;
    public int selectedStars = 0;

    public static final int REQUEST_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.rating_dialog;
    }

    @Override
    public void initViews() {
        addBackPressCallback(new CallbackDispatcher(8));
        try {
            // The cutout mode field exists only from API 28, hence the version check; any failure
            // is only logged, so setup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        EventTracker.trackSimpleEvent("event_ratingn_dialog_show");
        isRated = AppUtils.isRtlLayout();

        binding.firstAction.setOnClickListener(new RatingOptionClickListener(this, 0));
        binding.secondAction.setOnClickListener(new RatingOptionClickListener(this, 1));

        starViews = new ImageView[]{binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        for (int i = 0; i < starViews.length; i++) {
            starViews[i].setOnClickListener(new com.google.android.exoplayer2.ui.c0_2(this, i, 1));
        }

        // Emits values from 0 to 190 over 3 seconds and repeats forever, passing each value to the
        // update listener; only the cancel in onDestroy stops it.
        gradientAnimator = ValueAnimator.ofInt(0, 190);
        gradientAnimator.addUpdateListener(new com.google.android.material.tabs.a_2(this, 1));
        gradientAnimator.setDuration(3000);
        gradientAnimator.setRepeatCount(ValueAnimator.INFINITE);
        gradientAnimator.start();
    }

    /**
     * Stars below position get level 1, the star at position gets level 2 and the rest get 0.
     * Example: position 2 gives 1, 1, 2, 0, 0, and position 5 gives all 1.
     */
    public void selectStars(int position) {
        selectedStars = position;
        for (int i = 0; i < starViews.length; i++) {
            if (i < selectedStars) {
                starViews[i].setImageLevel(1);
            } else if (i == selectedStars) {
                starViews[i].setImageLevel(2);
            } else {
                starViews[i].setImageLevel(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the infinite animator from calling back into the destroyed activity.
        if (gradientAnimator != null) gradientAnimator.cancel();
        super.onDestroy();
    }
}
