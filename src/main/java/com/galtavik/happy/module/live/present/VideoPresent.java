/*
 * Drives one anchor video page: an empty videoInfo.b means the video is locked and a lock overlay
 * is shown, while a non-empty value is the playable URL that is prepared, looped and started in
 * the host fragment's video view. Unlocking happens by a coin purchase, by the account becoming
 * VIP, or by a purchase broadcast for the same video id (videoInfo.c), each ending in videoInfo.b
 * being updated and the view refreshed or re-fetched. The host is always cast to
 * VideoPlayFragment, and videoInfo must be set before setVisible, resumePlayback or
 * refreshVideoView run, since each reads it directly.
 */
package com.galtavik.happy.module.live.present;

import app.account2.AccountInfoListener;
import app.account2.SessionManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bindings.VideoPlayBinding;

import broadcast.LocalBroadcaster;

import co.weldania.core.types.AnchorVideoInfo;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinPurchaseCallback;
import com.galtavik.happy.module.live.fragment.VideoPlayFragment;
import com.galtavik.happy.ui.widgets.LBEToast;
import com.galtavik.happy.utility.ViewHelper;

import errors.ErrorConsumer;

import java.io.File;
import java.util.HashSet;

import reactive.SubscribeHelper;

import track.Tracker;

public final class VideoPresent implements AccountInfoListener {

    public final Activity activity;
    public final contract.VideoHostView host;
    public final FragmentManager fragmentManager;
    public AnchorVideoInfo videoInfo;
    public final String anchorId;
    /**
     * Collects the handles returned by SubscribeHelper for the purchase and anchor-video requests.
     */
    public final HashSet subscriptions = new HashSet();
    public String source;
    /**
     * Sent as the star id in purchase and fetch requests and logged as star_jid in every tracking
     * event.
     */
    public String starJid;
    /**
     * onChange only reacts while this is false.
     */
    public boolean vipChecked;
    public boolean visible = false;
    /**
     * Ensures the unlock-page-show event is logged at most once per presenter.
     */
    public boolean unlockReported = false;

    public VideoPresent(FragmentActivity fragmentActivity, contract.VideoHostView host, FragmentManager support, String anchorId) {
        this.activity = fragmentActivity;
        this.host = host;
        this.fragmentManager = support;
        this.anchorId = anchorId;
    }

    /**
     * Only a completed purchase triggers the unlock request; a cancel does nothing.
     */
    public final CoinPurchaseCallback purchaseCallback = new CoinPurchaseCallback() {

        @Override
        public void onResult(boolean purchased) {
            if (purchased) {
                purchaseVideo2();
            }
        }

        @Override
        public void onCancel() {

        }
    };

    public void purchaseVideo2() {
        // Unlocks the video identified by videoInfo.c for starJid; a non-empty result string is
        // the unlocked URL, while an empty string or an error counts as a failure.
        subscriptions.add(SubscribeHelper.subscribe(androidx.activity.p_2.D().purchaseVideo(starJid, videoInfo.c), new functions.ValueConsumer() {

            @Override
            public void accept(Object o) throws Exception {
                String s = (String) o;
                if (!TextUtils.isEmpty(s)) {
                    LBEToast.a(activity, R.string.successfully_unlocked, 0).show();
                    // The URL is stored before the broadcast so the parcelled videoInfo carries
                    // the unlocked state to every receiver, including purchaseReceiver, which then
                    // refreshes the view.
                    videoInfo.b = s;
                    Intent intent = new Intent("action_purchase_video_success");
                    intent.putExtra("video_info", videoInfo);
                    LocalBroadcaster.getInstance(MiApp.instance).send(intent);
                    SessionManager.getInstance().refresh(null);
                    reportPurchaseResult("Success", "coins", "");
                } else {
                    LBEToast.a(activity, R.string.purchase_failed, 0).show();
                    reportPurchaseResult("Failure", "coins", "no_reason");
                }
            }

        }, new functions.ValueConsumer() {

            @Override
            public void accept(Object s) throws Exception {
                Throwable t = ((Throwable) s);
                LBEToast.a(activity, R.string.purchase_failed, 0).show();
                // On error the full stack trace becomes the logged reason, while an empty result
                // logs "no_reason".
                reportPurchaseResult("Failure", "coins", Log.getStackTraceString(t));
            }

        }));
    }

    /**
     * Showing the page resumes playback only if the video is unlocked; for a locked video it logs
     * the unlock-page event the first time. Hiding always pauses the video view.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            resumePlayback();
            if (this.visible && TextUtils.isEmpty(videoInfo.b)) {
                if (!unlockReported) {
                    String starJid = this.starJid;
                    String playPos = this.source;
                    String videoId = videoInfo.c;
                    collection.SimpleMap map = helper.MapBuilder.of("star_jid", starJid, "source", playPos);
                    // The video id is logged under check_sum, next to star_jid and source.
                    map.put("check_sum", videoId);
                    Tracker.logEvent("event_unlock_privatevideo_page_show", map);
                    unlockReported = true;
                }
            }
        } else {
            VideoPlayFragment videoPlayFragment = (VideoPlayFragment) host;
            ((VideoPlayBinding) videoPlayFragment.binding).videoView.pause();
        }
    }

    /**
     * Type is "coins" or "vip" and result is "Success" or "Failure"; reason is empty on success.
     */
    public void reportPurchaseResult(String result, String type, String reason) {
        String starJid = this.starJid;
        String source = this.source;
        collection.SimpleMap map = helper.MapBuilder.of("star_jid", starJid, "source", source);
        map.put("type", type);
        map.put("result", result);
        map.put("reason", reason);
        Tracker.logEvent("event_unlock_private_video_paid_result", map);
    }

    public void resumePlayback() {
        if (!TextUtils.isEmpty(videoInfo.b)) {
            VideoPlayFragment videoPlayFragment = (VideoPlayFragment) host;
            // Visibility is read from the fragment's present field, not from this instance.
            if ((videoPlayFragment.present != null && videoPlayFragment.present.visible)) {
                ((VideoPlayBinding) videoPlayFragment.binding).videoView.start();
            }
        }
    }

    public void refreshVideoView() {
        boolean lock = TextUtils.isEmpty(videoInfo.b);
        VideoPlayFragment videoPlayFragment = (VideoPlayFragment) host;

        if (lock) {
            // The lock overlay is inflated once and reused; its two buttons report clicks to the
            // fragment, and its text is formatted with videoInfo.d.
            if (videoPlayFragment.lockedBinding == null) {
                videoPlayFragment.lockedBinding = DataBindingUtil.inflate(videoPlayFragment.getLayoutInflater(), R.layout.layout_anchor_video_locked, null, false);
                videoPlayFragment.lockedBinding.unlockButton.setOnClickListener(videoPlayFragment);
                videoPlayFragment.lockedBinding.vipButton.setOnClickListener(videoPlayFragment);
                videoPlayFragment.lockedBinding.unlockText.setText(
                        videoPlayFragment.getString(R.string.unlock_private_videos, videoPlayFragment.present.videoInfo.d)
                );
                ((VideoPlayBinding) videoPlayFragment.binding).lockContainer.removeAllViews();
                ((VideoPlayBinding) videoPlayFragment.binding).lockContainer.addView(videoPlayFragment.lockedBinding.d);
            }
            ViewHelper.setVisible(((VideoPlayBinding) videoPlayFragment.binding).lockContainer, true);
        } else {
            // A view that was never locked has no overlay to hide.
            if (videoPlayFragment.lockedBinding != null) {
                ViewHelper.setVisible(((VideoPlayBinding) videoPlayFragment.binding).lockContainer, false);
            }
        }
        String videoUrl = videoInfo.b;
        String url = videoUrl;
        if (!TextUtils.isEmpty(url)) {
            try {
                String path = MiApp.instance.getSharedPreferences("localVideo.sp", Context.MODE_PRIVATE).getString(url, "");
                boolean isLocal = !TextUtils.isEmpty(path) && new File(path).exists();
                if (isLocal) {
                    StringBuilder mediaPath = new StringBuilder();
                    mediaPath.append("file://");
                    mediaPath.append(path);
                    url = String.valueOf(mediaPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A locked video has an empty URL, so player setup is skipped.
        if (!TextUtils.isEmpty(url)) {
            {
                ((VideoPlayBinding) videoPlayFragment.binding).videoView.initPlayer();
                ((VideoPlayBinding) videoPlayFragment.binding).videoView.setOnPreparedListener(videoPlayFragment);
                ((VideoPlayBinding) videoPlayFragment.binding).videoView.setOnCompletionListener(videoPlayFragment);
                ((VideoPlayBinding) videoPlayFragment.binding).videoView.setLooping(true);
                ((VideoPlayBinding) videoPlayFragment.binding).videoView.prepare(url);
                // Playback starts right after prepare only while the page is visible; otherwise
                // setVisible starts it later.
                if (videoPlayFragment.present != null && videoPlayFragment.present.visible) {
                    ((VideoPlayBinding) videoPlayFragment.binding).videoView.start();
                }
                ViewHelper.setVisible(((VideoPlayBinding) videoPlayFragment.binding).videoContainer, true);
                resumePlayback();
            }
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo account) {
        // A null account or user account is ignored.
        if ((account != null) && (account.userAccount != null)) {
            if ((!vipChecked)) {
                if (account.userAccount.isVip) {
                    reportPurchaseResult("Success", "vip", "");
                    // For source "star_video" only the VIP success is logged and the anchor video
                    // is not fetched; otherwise AnchorVideoConsumer receives the result and
                    // failures go to ErrorConsumer.
                    if (!TextUtils.equals(source, "star_video")) {
                        subscriptions.add(SubscribeHelper.subscribe(androidx.activity.p_2.D().getAnchorVideo(starJid),
                                new AnchorVideoConsumer(this), new ErrorConsumer()));
                    }
                }
            }
        }
    }

    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for another action, without the video_info extra, or for a different
            // video id (field c) are ignored.
            if ((intent != null) && TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
                AnchorVideoInfo update = intent.getParcelableExtra("video_info");
                if (update != null) {
                    if (TextUtils.equals(update.c, videoInfo.c)) {
                        videoInfo.b = update.b;
                        refreshVideoView();
                    }
                }
            }
        }

    };
}
