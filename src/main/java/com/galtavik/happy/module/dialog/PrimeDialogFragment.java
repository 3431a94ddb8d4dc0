/*
 * Shows a non-cancelable prompt dialog that logs a show event with the user's jid and records in
 * ConfigPreferences that it was shown. While its view exists, it runs an endless one-second 0-to-1
 * animator. Its icon and container close the dialog, and its action button opens PrimeActivity,
 * all through PrimeDialogClickListener. The animator is created in onActivityCreated and stopped
 * in onDestroyView, so it lives only between those calls.
 */
package com.galtavik.happy.module.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.SubscribeItemBinding;
import app.prefs.ConfigPreferences;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.params.EventParams;
public class PrimeDialogFragment extends BaseDialogFragment {
    /**
     * The listeners are removed and the animator is ended in onDestroyView, so it does not keep
     * updating after the view is gone.
     */
    public ValueAnimator animator;

    public SubscribeItemBinding binding;

    public PrimeDialogFragment() {
        super();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String jid = SessionManager.getJid();
        EventParams params = EventTracker.createBaseParams();
        params.put("user_jid", jid);
        // Logged on every onCreateView, so a recreated view logs the show event again.
        EventTracker.sendEvent("event_prime_prompt_page_show", params);

        setupDialog();
        SubscribeItemBinding inflated = DataBindingUtil.inflate(inflater, R.layout.prime_dialog_layout, container, false);
        binding = inflated;
        // Codes 0 and 1 only close the dialog; code 2 also opens PrimeActivity.
        binding.icon.setOnClickListener(new PrimeDialogClickListener(this, 0));
        binding.container.setOnClickListener(new PrimeDialogClickListener(this, 1));
        binding.action.setOnClickListener(new PrimeDialogClickListener(this, 2));
        // Back press cannot close it, so one of the three buttons must be used.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.animator = valueAnimator.setDuration(1000L);
        // With INFINITE and RESTART the value runs 0 to 1 each 1000ms and jumps back to 0 until
        // end() is called.
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator.AnimatorUpdateListener updateListener = new com.google.android.exoplayer2.ui.d_2(this, 1);
        this.animator.addUpdateListener(updateListener);
        this.animator.start();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.animator != null) {
            // Listeners go first so the final value that end() delivers does not reach views being
            // torn down.
            this.animator.removeAllUpdateListeners();
            this.animator.end();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog2 = super.getDialog();

        // Written on every start and before the window check, so the flag is set even when there
        // is no window.
        ConfigPreferences.getInstance().putBooleanValue("have_show_prime_dialog", true);
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                Context context = MiApp.instance;
                int screenWidth = UIHelper.getScreenWidth(context) - 2 * DpUtil.dpToPx(30.0F);
                int screenHeight = UIHelper.getScreenHeight();
                // Width keeps the usual 30dp margins, but height is the full screen height instead
                // of wrap content.
                window.setLayout(screenWidth, screenHeight);
            }
        }
    }

}
