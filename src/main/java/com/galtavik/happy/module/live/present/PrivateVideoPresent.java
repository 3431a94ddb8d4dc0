/*
 * Drives a private video card: when the video info has no URL in field b the card shows a locked
 * overlay, otherwise it plays the video in a looping player. Unlock paths are a purchase-success
 * broadcast for the same video, requestVideoPurchase (also started by a true recharge result), and
 * an account update showing VIP status, which reports success and may refetch the anchor video.
 * videoShown tracks whether the card is on screen and gates playback, while unlockEventSent limits
 * the unlock-page event to one send. anchorVideoInfo is dereferenced without null checks, so it
 * must be set before any of these paths run.
 */
package com.galtavik.happy.module.live.present;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account2.AccountInfoListener;
import app.zalrarix.ActionDispatcher;
import app.analytics.EventRouter;
import app.analytics.EventTracker;
import app.chat.util.ChatHelper;
import app.databinding.ProfileCardBinding3;
import app.databinding.VideoBinding;

import co.weldania.core.types.AnchorVideoInfo;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinViewCallback;
import com.galtavik.happy.module.live.fragment.AnchorVideoFragment;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.ViewAnimations;

import app.analytics.params.EventParams;

import app.task.BaseObserver;

import java.io.File;
import java.util.HashSet;

public final class PrivateVideoPresent implements AccountInfoListener {
    public final FragmentActivity activity;
    public AnchorVideoInfo anchorVideoInfo;
    public final FragmentManager fragmentManager;
    /**
     * Set after the first unlock-page event so later setVideoShown calls do not send it again.
     */
    public boolean unlockEventSent = false;
    public boolean videoShown = false;
    /**
     * onChange reports a VIP unlock only while this is false.
     */
    public boolean vipChecked;
    public final AnchorVideoFragment view;
    public final TaskDispatcher reloadTask = new TaskDispatcher(this, 18);
    /**
     * Matches on anchorVideoInfo.c, so only the same video is unlocked; a coin purchase sends
     * broadcasts of this shape.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((intent != null) && TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
                AnchorVideoInfo update = intent.getParcelableExtra("video_info");
                if (update != null) {
                    if (TextUtils.equals(update.c, anchorVideoInfo.c)) {
                        // Only the URL is copied into the current info; showVideo then switches
                        // the card from the overlay to the player.
                        anchorVideoInfo.b = update.b;
                        showVideo();
                    }
                }
            }
        }

    };
    public final CoinViewCallback rechargeResultListener = new CoinViewCallback() {

        // Only a true value starts requestVideoPurchase; false and onClosed do nothing.
        @Override
        public void onLoadingChanged(boolean purchased) {
            if (purchased) {
                requestVideoPurchase();
            }
        }

        @Override
        public void onClosed() {

        }
    };
    public final String roomId;
    public String source;
    public String starJid;
    /**
     * Holds the subscriptions returned for the purchase and anchor-video requests.
     */
    public final HashSet disposables = new HashSet<>();

    public PrivateVideoPresent(FragmentActivity activity, AnchorVideoFragment anchorVideoFragment, FragmentManager fm, String roomId2) {
        this.activity = activity;
        this.view = anchorVideoFragment;
        this.fragmentManager = fm;
        this.roomId = roomId2;
    }

    /**
     * Asks the web service to buy the video identified by anchorVideoInfo.c for starJid, keeping
     * the returned subscription in disposables.
     */
    public final void requestVideoPurchase() {
        this.disposables.add(com.bumptech.glide.g.j(ChatHelper.getWebIqService().purchaseVideo(this.starJid, this.anchorVideoInfo.c), new ActionDispatcher(this, 16), new EventRouter(this, 25)));
    }

    /**
     * Showing resumes playback, which does nothing while the video is locked, and sends the
     * unlock-page event once if the video is still locked; hiding pauses the player.
     */
    public final void setVideoShown(boolean shown) {
        this.videoShown = shown;
        if (this.videoShown) {
            resumePlayback();
            if (this.videoShown && TextUtils.isEmpty(this.anchorVideoInfo.b) && !this.unlockEventSent) {
                String str = this.starJid;
                String str2 = this.source;
                String checkSum = this.anchorVideoInfo.c;
                EventParams eventParams = com.google.protobuf.a_2.r("star_jid", str, "source", str2);
                eventParams.put("check_sum", checkSum);
                EventTracker.sendEvent("event_unlock_privatevideo_page_show", eventParams);
                this.unlockEventSent = true;
                return;
            }
            return;
        }
        ((VideoBinding) this.view.binding).videoView.pause();
    }

    /**
     * Sends the paid-unlock result event; onChange calls it as ("Success", "vip", "") when a VIP
     * account is seen.
     */
    public final void reportUnlockResult(String result, String type, String reason) {
        EventParams eventParams = com.google.protobuf.a_2.r("star_jid", this.starJid, "source", this.source);
        eventParams.put("type", type);
        eventParams.put("result", result);
        eventParams.put("reason", reason);
        EventTracker.sendEvent("event_unlock_private_video_paid_result", eventParams);
    }

    /**
     * Starts the player only when a URL exists and the fragment's presenter reports the card as
     * shown, so a hidden or locked card does not play.
     */
    public final void resumePlayback() {
        if (!TextUtils.isEmpty(this.anchorVideoInfo.b)) {
            AnchorVideoFragment anchorVideoFragment = this.view;
            PrivateVideoPresent presenter = anchorVideoFragment.presenter;
            if (presenter != null && presenter.videoShown) {
                ((VideoBinding) anchorVideoFragment.binding).videoView.start();
            }
        }
    }

    public final void showVideo() {
        boolean empty = TextUtils.isEmpty(this.anchorVideoInfo.b);
        AnchorVideoFragment anchorVideoFragment = this.view;
        String videoUrl = null;
        if (empty) {
            // No playable video yet: show the locked overlay.
            if (anchorVideoFragment.videoBinding == null) {
                // Built only once; later locked states reuse this overlay. Its text is the unlock
                // string formatted with anchorVideoInfo.d.
                anchorVideoFragment.videoBinding = (ProfileCardBinding3) DataBindingUtil.inflate(anchorVideoFragment.getLayoutInflater(), R.layout.layout_anchor_video_locked, null, false);
                anchorVideoFragment.videoBinding.content.setOnClickListener(anchorVideoFragment);
                anchorVideoFragment.videoBinding.infoPanel.setOnClickListener(anchorVideoFragment);
                anchorVideoFragment.videoBinding.nickname.setText(anchorVideoFragment.getString(R.string.unlock_private_videos, Integer.valueOf(anchorVideoFragment.presenter.anchorVideoInfo.d)));
                ((VideoBinding) anchorVideoFragment.binding).container.removeAllViews();
                ((VideoBinding) anchorVideoFragment.binding).container.addView(anchorVideoFragment.videoBinding.getRoot());
            }
            // The container fade is called with true while locked and with false once a URL
            // exists, the latter only if the overlay was ever built.
            ViewAnimations.fadeOutView(((VideoBinding) anchorVideoFragment.binding).container, true);
        } else if (anchorVideoFragment.videoBinding != null) {
            ViewAnimations.fadeOutView(((VideoBinding) anchorVideoFragment.binding).container, false);
        }
        String url = this.anchorVideoInfo.b;
        if (!TextUtils.isEmpty(url)) {
            // Prefer a locally cached copy of the video when it exists.
            try {
                String localPath = MiApp.instance.getSharedPreferences("localVideo.sp", 0).getString(url, "");
                if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                    videoUrl = "file://" + localPath;
                } else {
                    videoUrl = url;
                }
            } catch (Exception e) {
                e.printStackTrace();
                videoUrl = url;
            }
        }
        // The player is set up for every non-empty URL and loops; it starts at once only when the
        // card is shown, otherwise a later setVideoShown(true) starts it through resumePlayback.
        if (!TextUtils.isEmpty(videoUrl)) {
            ((VideoBinding) anchorVideoFragment.binding).videoView.initPlayer();
            ((VideoBinding) anchorVideoFragment.binding).videoView.setOnPreparedListener(anchorVideoFragment);
            ((VideoBinding) anchorVideoFragment.binding).videoView.setOnCompletionListener(anchorVideoFragment);
            ((VideoBinding) anchorVideoFragment.binding).videoView.setLooping(true);
            ((VideoBinding) anchorVideoFragment.binding).videoView.prepare(videoUrl);
            if (this.videoShown) {
                ((VideoBinding) anchorVideoFragment.binding).videoView.start();
            }
            ViewAnimations.fadeOutView(((VideoBinding) anchorVideoFragment.binding).progressBar, true);
            resumePlayback();
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null && !this.vipChecked && userAccount.isVip) {
                reportUnlockResult("Success", "vip", "");
                if (!TextUtils.equals(this.source, "star_video")) {
                    this.disposables.add(com.bumptech.glide.g.j(ChatHelper.getWebIqService().getAnchorVideo(this.starJid), new CallbackDispatcher(this, 22), new BaseObserver(3)));
                }
            }
        }
    }
}
