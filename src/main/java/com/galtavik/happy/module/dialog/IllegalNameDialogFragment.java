/*
 * Shows a non-cancelable dialog whose "requestCode" argument selects which analytics events are
 * sent. One show event is logged when the view is created. The two buttons hand the same code to
 * IllegalNameCancelClickListener, which dismisses the dialog and finishes the activity, and to
 * IllegalNameReEditClickListener, which only dismisses. The listeners read the code through the
 * public requestCode field, which is filled before the buttons are wired.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.databinding.TextPairBinding3;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

public class IllegalNameDialogFragment extends BaseDialogFragment {
    /**
     * Stays 0 when there are no arguments, which matches no case, so nothing is tracked.
     */
    public int requestCode;

    public IllegalNameDialogFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(getArguments() != null) {
            requestCode = getArguments().getInt("requestCode", 0);
        }

        switch (requestCode) {
            case 2:
                EventTracker.trackSimpleEvent("event_rechange_name_failed_show");
                break;
            case 3:
                EventTracker.trackSimpleEvent("event_revise_aboutme_fail_show");
                break;
            case 4:
                EventTracker.trackSimpleEvent("event_revise_greet_fail_show");
                break;
            case 5:
                EventTracker.trackSimpleEvent("event_revise_talent_fail_show");
                break;
        }

        TextPairBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_illegal_name, container, false);
        // primaryText cancels and leaves the host screen; secondaryText re-edits and keeps it
        // open.
        binding.primaryText.setOnClickListener(new IllegalNameCancelClickListener(this));
        binding.secondaryText.setOnClickListener(new IllegalNameReEditClickListener(this));
        setupDialog();
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = super.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Back press and outside touches are disabled, so only the two buttons, which send
                // the cancel or re-edit events, can close it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Context context = MiApp.instance;
                // Leaves a 30dp margin on each side, e.g. a 1080px screen at density 3 gives 1080
                // - 2*90 = 900px; -2 is WRAP_CONTENT for the height.
                int width = UIHelper.getScreenWidth(context) - 2 * DpUtil.dpToPx(30.0F);
                window.setLayout(width, -2);
            }
        }

    }
}
