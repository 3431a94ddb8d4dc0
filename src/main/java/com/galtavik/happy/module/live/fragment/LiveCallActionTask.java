/*
 * Performs one call-ending or billing step on the video chat fragment, with the action chosen at
 * construction deciding the branch. Action 0 logs a user hangup and terminates the call, and 1
 * forwards a recharge text key. Action 2 handles a failed connection with a dialog or toast and
 * closes the screen, 3 closes it for lack of coins, and any other value opens the recharge dialog.
 * Every branch reads or writes the fragment's fields directly, such as extraParams and
 * timeoutReported.
 */
package com.galtavik.happy.module.live.fragment;

import android.widget.Toast;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.live.CloudAnchorManager;
import com.galtavik.happy.module.live.LiveRoomUtils;

import app.analytics.EventTracker;
import co.weldania.core.types.AnchorStatus;
import app.analytics.params.EventParams;

/**
 * Runs one call action on {@link #fragment}; {@link #action} selects the branch in {@link #run()}.
 */
public final class LiveCallActionTask implements Runnable {

    public final VideoChatFragment fragment;
    public final int action;

    public LiveCallActionTask(VideoChatFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0: {
                // Falls back to an empty value when the fragment has no user, so match_gender is
                // never null.
                String genderStr = "";
                if (this.fragment.user != null) {
                    genderStr = this.fragment.user.getGenderStr();
                }
                String contactId = this.fragment.contactId;
                // Elapsed time from the presenter's startTime, sent as the hangup duration string.
                long duration = LiveRoomUtils.elapsedSecondsSince(this.fragment.presenter.startTime);
                AnchorStatus anchorStatus = this.fragment.anchorStatus;
                String origin = this.fragment.getCallSource();
                int anchorGrade = this.fragment.anchorGrade;
                int superstar = this.fragment.superstar;
                EventParams params = com.google.protobuf.a_2.r("star_jid", contactId, "reason", "initiative");
                params.put("duration", String.valueOf(duration));
                params.put("anchor_status", EventTracker.anchorStatusName(anchorStatus));
                params.put("origin", origin);
                params.put("anchor_grade", String.valueOf(anchorGrade));
                params.put("superstar", String.valueOf(superstar));
                // The connect_type and match_gender fields are added only while
                // MiApp.instance.initialized is true.
                if (MiApp.instance.initialized) {
                    params.put("connect_type", "match");
                    params.put("match_gender", genderStr);
                }
                EventTracker.sendEvent("event_video_hangup", params);
                // Recorded before terminateCall, so the reason is already in extraParams when the
                // call is torn down.
                this.fragment.extraParams.put("error_reason", "hand_up");
                this.fragment.terminateCall(false);
                return;
            }
            case 1: {
                this.fragment.onTextChanged("video_insufficient_recharge");
                return;
            }
            case 2: {
                VideoChatFragment chatFragment = this.fragment;
                // If the activity is no longer alive, this branch does nothing at all: no dialog,
                // event, toast or cleanup.
                if (!LiveRoomUtils.isActivityAlive(chatFragment.getActivity())) {
                    return;
                }
                boolean reportEnabled = chatFragment.isReportEnabled();
                // The anchor dialog is tried at most until it succeeds. Once tryShowAnchorDialog
                // returns true, timeoutReported stays true and later runs skip it; a false result
                // lets a later run try again.
                if (reportEnabled && !chatFragment.timeoutReported) {
                    CloudAnchorManager anchorManager = CloudAnchorManager.getInstance();
                    // An offline anchor picks the "source_anchor_offline_" prefix; any other
                    // status, including null, picks the busy prefix, which is then formatted with
                    // source.
                    String dialogKey = CloudAnchorManager.formatWithLocale((chatFragment.anchorStatus == AnchorStatus.offline) ? "source_anchor_offline_" : "source_anchor_busy_", chatFragment.source);
                    chatFragment.timeoutReported = anchorManager.tryShowAnchorDialog(dialogKey, -1L, chatFragment.contactId);
                }
                String statusName = String.valueOf(chatFragment.anchorStatus);
                long elapsed = LiveRoomUtils.elapsedSecondsSince(chatFragment.startTime);
                // The source falls back to "star_video" only when the fragment has no arguments at
                // all.
                EventTracker.trackConnectFailed(chatFragment.contactId, statusName, elapsed, (chatFragment.getArguments() == null ? "star_video" : chatFragment.getArguments().getString("source")), LiveRoomUtils.elapsedSecondsSince(chatFragment.connectingStartTime), chatFragment.anchorStatus, chatFragment.getCallSource());
                // The toast shows only while timeoutReported is false, so the user gets either the
                // anchor dialog or the offline/busy toast.
                if (!chatFragment.timeoutReported) {
                    Toast.makeText(chatFragment.getActivity(), (chatFragment.anchorStatus == AnchorStatus.offline) ? R.string.star_is_offline : R.string.host_is_busy, 0).show();
                }
                // Call resources are released and cleaned up before the screen closes, and
                // liveness is checked again so finish() runs only on an activity still alive.
                chatFragment.releaseCallResources();
                chatFragment.cleanupCall();
                if (LiveRoomUtils.isActivityAlive(chatFragment.getActivity())) {
                    chatFragment.getActivity().finish();
                }
                return;
            }
            case 3: {
                VideoChatFragment chatFragment = this.fragment;
                if (!LiveRoomUtils.isActivityAlive(chatFragment.getActivity())) {
                    return;
                }
                // The reason is stored before finish(), so extraParams carries it while the screen
                // closes.
                chatFragment.extraParams.put("error_reason", "no_enough_coins");
                chatFragment.getActivity().finish();
                return;
            }
            // Any action outside 0 to 3, including negative values, ends here.
            default:
                this.fragment.showLiveRechargeDialog();
                return;
        }
    }

}
