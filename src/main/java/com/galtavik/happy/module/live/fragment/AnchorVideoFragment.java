/*
 * Shows one anchor's video page. It builds a PrivateVideoPresent from the fragment arguments,
 * loads the avatar and thumbnail, plays the video and offers two unlock routes: paying with gems
 * or subscribing to VIP. The presenter holds the shared state (contact id, video info, source,
 * disposables, broadcast receiver) and is created in onActivityCreated, so onResume, onPause,
 * onClick and onReady all rely on that having run. onDestroy undoes each registration made at
 * creation: the broadcast receiver, the account-info listener and the dismiss listener, and it
 * also stops and releases the video.
 */
package com.galtavik.happy.module.live.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.coin.RechargeDialogFragment;
import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.present.PrivateVideoPresent;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.ViewAnimations;

import app.analytics.EventTracker;
import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.animation.BillingDismissListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.databinding.ProfileCardBinding3;
import app.databinding.VideoBinding;
import app.fragment.BaseBindingFragment;
import app.video.player.PlayerReadyCallback;
import app.analytics.params.EventParams;
import app.util.StringFormatter;

import java.util.ArrayList;
import java.util.Locale;

public class AnchorVideoFragment extends BaseBindingFragment<VideoBinding> implements View.OnClickListener,
        PlayerReadyCallback {
    /**
     * Set when the player reports ready. ImageLoadCallback reads it to skip its avatar and
     * thumbnail animations once playback has started.
     */
    public boolean hasBeenShown;
    /**
     * Read by ImageLoadCallback, which skips the avatar update while this is null.
     */
    public ProfileCardBinding3 videoBinding;
    /**
     * Guards onReady so the play analytics event is sent at most once per fragment instance, even
     * if the player reports ready again.
     */
    public boolean played = false;

    public PrivateVideoPresent presenter;

    /**
     * 支付监听
     */
    public final BillingDismissListener purchaseListener = new BillingDismissListener(this, 1);

    /**
     * The three bundle keys written here are read back in onActivityCreated, so the key strings in
     * both places must match.
     */
    public static AnchorVideoFragment newInstance(AnchorVideoInfo anchorVideoInfo, String contactId, String source) {
        AnchorVideoFragment fragment = new AnchorVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable("video_info", anchorVideoInfo);
        args.putString("EXTRA_CONTACT", contactId);
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_video;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter receives the host activity, this fragment as its view, the child fragment
        // manager and the origin.
        PrivateVideoPresent privateVideoPresent = new PrivateVideoPresent(getActivity(), this,
                getChildFragmentManager(), getOrigin());
        presenter = privateVideoPresent;
        Bundle arguments = getArguments();
        privateVideoPresent.starJid = arguments.getString("EXTRA_CONTACT");
        privateVideoPresent.anchorVideoInfo = (AnchorVideoInfo) arguments.getParcelable("video_info");
        privateVideoPresent.source = arguments.getString("source");
        // showVideo runs only after starJid, anchorVideoInfo and source have been copied from the
        // arguments, so the presenter has them when it starts.
        privateVideoPresent.showVideo();
        // The receiver listens for the local "action_purchase_video_success" broadcast until
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(privateVideoPresent.activity).registerReceiver(privateVideoPresent.receiver,
                new IntentFilter("action_purchase_video_success"));
        // The current VIP state is captured as a snapshot. The presenter is also added as an
        // account-info listener, and onDestroy removes it.
        privateVideoPresent.vipChecked = AccountUtils.getInstance().isVip();
        SessionManager.getInstance().addAccountInfoListener(privateVideoPresent);
        // Both loads use field a of the video info. Action 0 of ImageLoadCallback sets the rounded
        // avatar, and action 1 sets the video thumbnail.
        AppUtils.loadRoundedImage(getContext(), presenter.anchorVideoInfo.a, new ImageLoadCallback(this, 0));
        AppUtils.loadImageWithListener(getContext(), presenter.anchorVideoInfo.a, new ImageLoadCallback(this, 1));

        DismissListenerManager dismissListenerManager = DismissListenerManager.getInstance();
        BillingDismissListener listener = this.purchaseListener;
        ArrayList listeners = dismissListenerManager.listeners;
        // The contains check stops the listener from being added twice if onActivityCreated runs
        // again. onDestroy removes it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Gem route: the tap is tracked first. If the balance cannot cover field d, the
            // recharge dialog opens; otherwise the presenter requests the purchase directly.
            case R.id.ll_buy: {
                PrivateVideoPresent privateVideoPresent = presenter;
                EventParams params = com.google.protobuf.a_2.r("star_jid", privateVideoPresent.starJid, "source", privateVideoPresent.source);
                params.put("type", "coins");
                EventTracker.sendEvent("event_unlock_private_video_paid", params);
                if (!LiveRoomUtils.hasEnoughGems(privateVideoPresent.anchorVideoInfo.d)) {
                    Locale locale = Locale.US;
                    RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(
                            StringFormatter.concat("unlock_video_", privateVideoPresent.source), privateVideoPresent.roomId);
                    // The recharge dialog reports its outcome through the presenter's
                    // rechargeResultListener.
                    fragment.purchaseHelper = privateVideoPresent.rechargeResultListener;
                    fragment.show(privateVideoPresent.fragmentManager, "tag_purchase_private_video");
                } else {
                    privateVideoPresent.requestVideoPurchase();
                }
                break;
            }
            // VIP route: the subscription dialog is shown before the tap is tracked, and both
            // routes send the same event name with a different "type" value.
            case R.id.ll_subscribe_vip: {
                PrivateVideoPresent privateVideoPresent = presenter;
                Locale locale = Locale.US;
                VipDialogFragment.newInstance(StringFormatter.concat("unlock_video_", privateVideoPresent.source), privateVideoPresent.roomId, "")
                        .show(privateVideoPresent.fragmentManager, "tag_subscribe_private_video");
                EventParams params = com.google.protobuf.a_2.r("star_jid", privateVideoPresent.starJid, "source", privateVideoPresent.source);
                params.put("type", "vip");
                EventTracker.sendEvent("event_unlock_private_video_paid", params);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter cleanup is wrapped so that a failure there, for example a null presenter
        // because onActivityCreated never ran, still lets the video release and listener removal
        // below run.
        try {
            PrivateVideoPresent privateVideoPresent = presenter;
            LiveRoomUtils.disposeAll(privateVideoPresent.disposables);
            ((VideoBinding) privateVideoPresent.view.binding).videoView.stopPlayback();
            LocalBroadcastManager.getInstance(privateVideoPresent.activity).unregisterReceiver(privateVideoPresent.receiver);
            SessionManager.getInstance().removeAccountInfoListener(privateVideoPresent);
        } catch (Exception ignored) {
        }
        // Both binding and videoView are checked because the view may already be gone. Clearing
        // the prepared and completion listeners stops callbacks on a released player.
        if (binding != null && ((VideoBinding) binding).videoView != null) {
            ((VideoBinding) binding).videoView.release();
            ((VideoBinding) binding).videoView.setOnPreparedListener(null);
            ((VideoBinding) binding).videoView.setOnCompletionListener(null);
        }
        DismissListenerManager.getInstance().removeListener(purchaseListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        PrivateVideoPresent privateVideoPresent = presenter;
        // videoShown is cleared before the pause. onResume sets it again from the visibility hint.
        privateVideoPresent.videoShown = false;
        ((VideoBinding) privateVideoPresent.view.binding).videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback state follows the user-visible hint. The presenter must already exist, which
        // onActivityCreated provides.
        presenter.setVideoShown(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before onActivityCreated has created the presenter, so a null presenter
        // means the hint is only passed to the superclass.
        if (presenter != null) {
            String videoUrl = presenter.anchorVideoInfo.b;
            presenter.setVideoShown(isVisibleToUser);
        }
    }

    @Override
    public final void onReady() {
        // hasBeenShown is set before the progress bar and thumbnail are hidden, so
        // ImageLoadCallback stops animating those views from this point on.
        hasBeenShown = true;
        ViewAnimations.fadeOutView(((VideoBinding) binding).progressBar, false);
        ViewAnimations.fadeOutView(((VideoBinding) binding).thumbnail, false);
        if (!played) {
            PrivateVideoPresent privateVideoPresent = presenter;
            AnchorVideoInfo anchorVideoInfo = privateVideoPresent.anchorVideoInfo;
            // Field e picks the event name: true sends "event_star_video_play", false sends
            // "event_star_video_privatevideo_play". Both carry star_jid, source and field b under
            // "url".
            if (anchorVideoInfo.e) {
                EventParams params = com.google.protobuf.a_2.r("star_jid", privateVideoPresent.starJid, "source", privateVideoPresent.source);
                params.put("url", anchorVideoInfo.b);
                EventTracker.sendEvent("event_star_video_play", params);
            } else {
                EventParams params = com.google.protobuf.a_2.r("star_jid", privateVideoPresent.starJid, "source", privateVideoPresent.source);
                params.put("url", anchorVideoInfo.b);
                EventTracker.sendEvent("event_star_video_privatevideo_play", params);
            }
            played = true;
        }
    }
}
