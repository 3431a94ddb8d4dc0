/*
 * Runs a deferred UI step on MiQuickMatchFragment, chosen by action. 0 applies the local video
 * layout, 1 replaces the matching avatar with the remote video, 2 dismisses open dialogs, 3 fades
 * out the background image, 4 shows the recharge view and 5 starts the loading animation. Any
 * other value opens a LiveRechargeDialogFragment. Each case reads the fragment's fields when it
 * runs, so it acts on whatever views and dialogs exist at that moment.
 */
package com.galtavik.happy.random;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.galtavik.happy.module.billing.ui.coin.LiveRechargeDialogFragment;
import com.galtavik.happy.module.live.ImageVideoFilter;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.utility.TaskDispatcher;
import app.marquee.AnimationDispatchListener;
import app.util.StringFormatter;

public final class VideoChatRunnable
implements Runnable {
    public final int action;
    public final MiQuickMatchFragment fragment;

    public VideoChatRunnable(MiQuickMatchFragment quickMatchFragment, int n) {
        this.action = n;
        this.fragment = quickMatchFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.applyLocalVideoLayout(false);
                return;
            case 1: {
                MiQuickMatchFragment quickMatchFragment = this.fragment;
                // The avatar view is detached from its parent, if it has one, before the remote
                // video takes its place.
                View view = quickMatchFragment.matchAvatarView;
                if (view != null && view.getParent() != null) {
                    ((ViewGroup) quickMatchFragment.matchAvatarView.getParent()).removeView(quickMatchFragment.matchAvatarView);
                }
                // Then the connecting view and floating widgets are hidden, the remote layout is
                // applied with the current full-screen state, and the float layout starts.
                quickMatchFragment.hideConnectingView();
                quickMatchFragment.hideFloatingWidgets(true);
                quickMatchFragment.applyRemoteVideoLayout(quickMatchFragment.isFullScreen);
                quickMatchFragment.binding.floatLayout.startFloat();
                return;
            }
            case 2: {
                MiQuickMatchFragment quickMatchFragment = this.fragment;
                // Dismissing can fail once the window is gone; such errors are ignored
                DialogFragment autoRenewalDialog = quickMatchFragment.quickMatchListener;
                // quickMatchListener is the auto-renewal dialog built by InsufficientBalanceTimer.
                // It is dismissed only if its Dialog exists and is showing, with state loss
                // allowed.
                if (autoRenewalDialog != null && autoRenewalDialog.getDialog() != null && quickMatchFragment.quickMatchListener.getDialog().isShowing()) {
                    try {
                        quickMatchFragment.quickMatchListener.dismissAllowingStateLoss();
                    }
                    catch (IllegalArgumentException exception) {
                    }
                }
                // Each of the four dialogs is checked and dismissed in its own try, so one failure
                // does not keep the others open.
                Dialog alertDialog = quickMatchFragment.closeDialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    try {
                        quickMatchFragment.closeDialog.dismiss();
                    }
                    catch (IllegalArgumentException exception) {
                    }
                }
                DialogFragment insufficientDialog = quickMatchFragment.reportFragment;
                // reportFragment and quickMatchListener are DialogFragments dismissed with
                // dismissAllowingStateLoss, so this works even after the activity state is saved.
                // closeDialog and chooseDialog are plain Dialogs dismissed directly.
                if (insufficientDialog != null && insufficientDialog.getDialog() != null && quickMatchFragment.reportFragment.getDialog().isShowing()) {
                    try {
                        quickMatchFragment.reportFragment.dismissAllowingStateLoss();
                    }
                    catch (IllegalArgumentException exception) {
                    }
                }
                Dialog chooseDialog = quickMatchFragment.chooseDialog;
                if (chooseDialog != null && chooseDialog.isShowing()) {
                    try {
                        quickMatchFragment.chooseDialog.dismiss();
                    }
                    catch (IllegalArgumentException exception) {
                    }
                }
                return;
            }
            case 3: {
                View view = this.fragment.backgroundImage;
                if (view != null) {
                    // Fades the background to transparent over 500 ms; the end of the fade is
                    // handled by an AnimationDispatchListener built with this runnable.
                    view.animate().alpha(0.0f).setListener(new AnimationDispatchListener(this, 8)).setDuration(500L).start();
                    LiveCameraManager liveCameraManager = LiveCameraManager.instance;
                    ImageVideoFilter videoFilter = liveCameraManager.videoFilter;
                    // The camera's video filter, if there is one, gets a new bitmapCallback tied
                    // to the camera manager.
                    if (videoFilter != null) {
                        videoFilter.bitmapCallback = new TaskDispatcher(liveCameraManager, 12);
                    }
                }
                return;
            }
            case 4:
                // Opens the recharge view with the source "video_insufficient_recharge" and no
                // second argument.
                this.fragment.showRechargeView("video_insufficient_recharge", null);
                return;
            case 5:
                this.fragment.loadingBinding.loadingView.startLoading();
                return;
            default: {
                MiQuickMatchFragment quickMatchFragment = this.fragment;
                // Any action outside 0 to 5 lands here. Nothing is shown if there is no activity
                // or it is finishing or destroyed.
                if (quickMatchFragment.getActivity() != null && !quickMatchFragment.getActivity().isFinishing() && !quickMatchFragment.getActivity().isDestroyed()) {
                    String targetJid = quickMatchFragment.contactId;
                    // The dialog source joins "connecting_" with the fragment's source;
                    // getCallSource goes in as origin and the contact id as EXTRA_JID.
                    String source = StringFormatter.concat("connecting_", quickMatchFragment.source);
                    String origin = quickMatchFragment.getCallSource();
                    LiveRechargeDialogFragment dialogFragment = new LiveRechargeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("source", source);
                    bundle.putString("EXTRA_JID", targetJid);
                    bundle.putString("origin", origin);
                    dialogFragment.setArguments(bundle);
                    // Shown on the child fragment manager under the tag "tag_video_chat".
                    dialogFragment.show(quickMatchFragment.getChildFragmentManager(), "tag_video_chat");
                }
                return;
            }
        }
    }
}
