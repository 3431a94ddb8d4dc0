/*
 * Shows a chat bar for a target account with a follow button, a message icon and a chat frame, but
 * only when the current account and the target form a user-to-anchor or anchor-to-user pair. init
 * must run first: it stores the target, works out the pairing and sets up the child views. Clicks
 * go through one shared gate and then open either the message screen or a video chat, which first
 * asks for media permissions if needed. Follow state is kept in isFollowed and kept in step with
 * other views through a local broadcast. That broadcast is received only while the view is
 * attached.
 */
package com.galtavik.happy.ui.widgets;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import util.ConstraintUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.account2.UnitPriceCache;
import app.zalrarix.IncludedLayouts;
import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.common.constants.PermissionConstants;
import app.databinding.ButtonTextBinding3;
import app.databinding.LikeItemBinding;
import com.galtavik.happy.ui.widgets.like.OnLikeListener;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.dialog.BlockUtils;
import com.galtavik.happy.module.live.CloudAnchorManager;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.utility.UIHelper;

import java.util.HashSet;

public class ChatBarView extends FrameLayout implements View.OnClickListener {
    private String source;
    public LikeItemBinding binding;
    private String targetJid;
    private Dialog rechargeDialog;

    /**
     * These static getters give other classes read access to the private target, source and dialog
     * fields.
     */
    public static String getTargetJid(ChatBarView view) { return view.targetJid; }

    public static String getSource(ChatBarView view) { return view.source; }

    public static Dialog getRechargeDialog(ChatBarView view) { return view.rechargeDialog; }
    /**
     * isFollowed is the local follow state. It changes only through setFollowView, setFollowResult
     * or followReceiver, and the like button is redrawn from it each time.
     */
    private boolean isFollowed = false;

    private boolean targetIsAnchor;
    private boolean selfIsUser;
    private int anchorGrade;
    private int superstar;
    private FragmentManager fragmentManager;
    /**
     * Follow changes are matched by jid, so a broadcast about another account is ignored.
     * Broadcasts this view sends itself also arrive here and set the value it already holds.
     */
    private BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && TextUtils.equals(intent.getAction(), "com.topu.livechat.ACTION_FOLLOW_STATUS_CHANGE")) {
                String jid = intent.getStringExtra("EXTRA_JID");
                if (TextUtils.equals(jid, targetJid)) {
                    // If the extra is missing, the current value is kept, so the button stays as
                    // it is.
                    isFollowed = intent.getBooleanExtra("follow_state", isFollowed);
                    updateFollowState();
                }
            }
        }
    };

    public ChatBarView(Context context) {
        this(context, null);
    }

    public ChatBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_chat_bar, this, true);

    }

    /**
     * Before init runs, both flags are false, so this returns true; onClick still does nothing
     * then, because targetJid is empty.
     */
    private boolean anchorToUser() {
        return !selfIsUser && !targetIsAnchor;
    }

    /**
     * In the user-to-anchor case, the icon depends on whether superstar is positive; every other
     * pairing gets a single fixed icon.
     */
    private Drawable getMiddleDrawable() {
        int r = AccountUtils.isPositive(superstar) ? 2131232080 : 2131232077;
        return getContext().getDrawable(userToAnchor() ? r : 2131232090);
    }

    private void initFollowView() {
        if (userToAnchor() || anchorToUser()) {
            binding.likeButton.setVisibility(VISIBLE);
        } else {
            binding.likeButton.setVisibility(GONE);
        }

    }

    /**
     * The extras carry the state after the toggle in setFollowResult, so other listeners receive
     * the new value.
     */
    private void sendFollowChangeBroadcast() {
        Intent intent = new Intent("com.topu.livechat.ACTION_FOLLOW_STATUS_CHANGE");
        intent.putExtra("EXTRA_JID", targetJid);
        intent.putExtra("follow_state", isFollowed);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void startMessage() {
        Context context = getContext();
        String origin = UIHelper.getOrigin(getContext());
        Intent intent = new Intent(context, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", targetJid);
        intent.putExtra("SOURCE", source);
        intent.putExtra("origin", origin);
        context.startActivity(intent);
    }

    /**
     * The first event is chosen by source: only an exact "star_video" match logs the star-video
     * event, and every other value logs the details event.
     */
    private void startVideoChat() {
        if (TextUtils.equals(source, "star_video")) {
            com.google.protobuf.a_2.s("star_jid", targetJid, "event_star_video_click_video_chat");
        } else {
            com.google.protobuf.a_2.s("star_jid", targetJid, "event_details_click_video_chat");
        }
        String origin = UIHelper.getOrigin(getContext());
        EventParams params = EventTracker.createBaseParams();
        params.put("origin", origin);
        EventTracker.sendEvent("event_user_click_video_chat", params);
        // An empty or null source is sent as "star_video", so the live screen always gets a
        // source.
        MiLiveActivity.start(getContext(), targetJid,
                !TextUtils.isEmpty(source) ? source : "star_video",
                fragmentManager, UIHelper.getOrigin(getContext()), anchorGrade, superstar);
    }

    /**
     * This runs from both init and setAnchorGrade, so the icon follows the latest superstar value.
     */
    private void updateChatView() {
        binding.frame.setVisibility(userToAnchor() || anchorToUser() ? VISIBLE : GONE);
        binding.frame.setOnClickListener(this);
        binding.countText.setCompoundDrawablesRelativeWithIntrinsicBounds(getMiddleDrawable(), null, null, null);
        binding.countText.setText(userToAnchor() ? R.string.video_chat : R.string.messages);
    }

    private void updateFollowState() {
        binding.likeButton.setLiked(isFollowed);
    }

    private void updateMessageView() {
        binding.iconImage.setVisibility(userToAnchor() ? VISIBLE : GONE);
        binding.iconImage.setOnClickListener(this);
    }

    private boolean userToAnchor() {
        return selfIsUser && targetIsAnchor;
    }

    /**
     * Removing the fragment manager from the shared set keeps the set from holding this screen's
     * manager after it is gone; a null manager is skipped.
     */
    public void destroy() {
        HashSet fragmentManagers = CloudAnchorManager.getInstance().activities;
        if (fragmentManager != null) {
            fragmentManagers.remove(fragmentManager);
        }
        fragmentManagers.size();
    }

    public boolean getFollow() {
        return isFollowed;
    }

    /**
     * tag is ignored; the chat frame is always returned, or null if there is no binding.
     */
    public View getGuideView(int tag) {
        return binding != null ? binding.frame : null;
    }

    /**
     * A balance equal to the price counts as enough: with 100 gems and a price of 100, this
     * returns true.
     */
    public boolean hasEnoughCoins() {
        return AccountUtils.getInstance().getGemsBalance()
                >= UnitPriceCache.getInstance().getPrice(targetJid).videoChatPrice;
    }

    /**
     * Call this before the bar is used, because the click handling, the labels and the visibility
     * all read the flags computed here.
     */
    public void init(String targetJid, String source, OnLikeListener listener, FragmentManager fragmentManager) {
        this.targetJid = targetJid;
        this.source = source;
        this.fragmentManager = fragmentManager;

        targetIsAnchor = SessionManager.isAnchorJid(targetJid);
        // selfIsUser holds the negation of SessionManager.isAnchor(), and the pairing checks read it
        // as stored.
        selfIsUser = !SessionManager.isAnchor();
        binding.likeButton.setOnLikeListener(new IncludedLayouts(this, targetJid, listener));
        updateMessageView();
        updateChatView();
        initFollowView();

        // The whole bar hides when neither pairing applies, for example when both sides are
        // anchors.
        setVisibility(userToAnchor() || anchorToUser() ? VISIBLE : GONE);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Registering on attach and unregistering on detach means follow updates arrive only
            // while the view is on screen.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(followReceiver, new IntentFilter("com.topu.livechat.ACTION_FOLLOW_STATUS_CHANGE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // When canEditWork is true, every click is blocked with a toast, before the target or
        // block checks run.
        if (SessionManager.canEditWork()) {
            Toast.makeText(MiApp.instance, R.string.cannot_touch_user, Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(targetJid)) {
            return;
        }

        // If showIfBlocked returns true, it has handled the block, so no screen is opened.
        if (BlockUtils.showIfBlocked(targetJid)) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_message:
                startMessage();
                break;
            case R.id.ll_video:
                if (userToAnchor()) {
                    // Video chat needs the media permissions. Request code 6 is used, and the chat
                    // does not start in the same click after granting.
                    if (!ConstraintUtil.hasPermissions(getContext(), PermissionConstants.mediaPermissions)) {
                        if (getContext() instanceof Activity) {
                            ConstraintUtil.requestPermissions((Activity) getContext(), null, 6, PermissionConstants.mediaPermissions);
                        } else {
                            Context context = getContext();
                            // This walks the ContextWrapper chain to find the hosting Activity. If
                            // none is found, no permission request is made and the click does
                            // nothing.
                            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                                context = ((ContextWrapper) context).getBaseContext();
                            }
                            if (context instanceof Activity) {
                                ConstraintUtil.requestPermissions((Activity) context, null, 6, PermissionConstants.mediaPermissions);
                            }
                        }
                    } else {
                        startVideoChat();
                    }
                } else {
                    // In the anchor-to-user pairing, the same frame opens messages instead of a
                    // video chat.
                    startMessage();
                }
                break;

        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(followReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    public void setAnchorGrade(int anchorGrade, int superstar) {
        this.anchorGrade = anchorGrade;
        this.superstar = superstar;
        updateChatView();
    }

    public void setFollowEnabled(boolean follow) {
        binding.likeButton.setEnabled(follow);
    }

    /**
     * On success the state flips and the toast reflects the action taken: if isFollowed was false,
     * it tracks a follow, shows follow_success and becomes true. Only follow attempts are tracked,
     * never unfollows.
     */
    public void setFollowResult(boolean result) {
        setFollowEnabled(true);
        if (result) {
            if (!isFollowed) {
                EventTracker.trackFollowResult(source, targetJid, true);
            }

            Toast.makeText(getContext(),
                    isFollowed ? R.string.unfollow_success : R.string.follow_success,
                    Toast.LENGTH_SHORT).show();

            // The toggle comes after the toast and tracking, which both read the state from before
            // the action.
            isFollowed = !isFollowed;

            binding.likeButton.setEnabled(true);
            binding.likeButton.setLiked(isFollowed);

            sendFollowChangeBroadcast();
        } else {
            if (!isFollowed) {
                EventTracker.trackFollowResult(source, targetJid, false);
            }

            // On failure isFollowed is left unchanged, and the button is reset to match it.
            Toast.makeText(getContext(),
                    isFollowed ? R.string.unfollow_fail : R.string.follow_fail,
                    Toast.LENGTH_SHORT).show();
            binding.likeButton.setEnabled(true);
            binding.likeButton.setLiked(isFollowed);
        }
    }

    /**
     * This sets the state directly without broadcasting, so other views are not told.
     */
    public void setFollowView(boolean isFollow) {

        isFollowed = isFollow;

        updateFollowState();
    }

    /**
     * The dialog is built once and reused on later calls, but the insufficient-coins event is
     * logged on every call.
     */
    public void showRechargeCoins() {
        if (rechargeDialog == null) {
            ButtonTextBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_recharge_coins, null, false);
            binding.confirmView.setOnClickListener(new CoinsInsufficientClickListener(this));
            binding.imageView.setOnClickListener(new CoinsInsufficientCloseListener(this));
            rechargeDialog = new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
            rechargeDialog.setCanceledOnTouchOutside(false);
        }
        com.google.protobuf.a_2.t("star_jid", targetJid, "source", source, "event_video_chat_coins_insufficient");
        rechargeDialog.show();
    }
}
