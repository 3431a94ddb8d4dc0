/*
 * Builds and fills one row of a video call history list. The constructor stores the action
 * listener, sizes the row from a shared cached height and inflates the layout into itself.
 * bindData writes the avatar, name, relative start time and call outcome, plus a balance for
 * anchor accounts. It also attaches fresh tap and long-press listeners that reach the action
 * listener through the static accessor. Badge, VIP icon and info layout visibility are set on
 * every path of bindData, so a re-bound row does not keep them from an earlier item.
 * clearRequestInner clears the avatar image load.
 */
package com.galtavik.happy.module.messages.videohistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.messages.videohistory.HistoryItem;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DateTimeUtils;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ProfileCardBinding;

import app.account2.SessionManager;

import app.res.ChatEventFilter;

import message.OnMessageClickActionListener;

public class VideoHistoryItemView extends FrameLayout {
    protected ProfileCardBinding mDataBinding;

    /**
     * Set once by the constructor and may be null; both row listeners check for null before using
     * it.
     */
    private OnMessageClickActionListener onMessageClickActionListener;

    public VideoHistoryItemView(Context context, OnMessageClickActionListener onMessageClickActionListener) {
        super(context);
        init(onMessageClickActionListener);
    }

    /**
     * Lets the tap and long-press listeners read a given row's private listener. Returns whatever
     * the constructor stored, including null.
     */
    public static OnMessageClickActionListener getOnMessageClickActionListener(VideoHistoryItemView view) {
        return view.onMessageClickActionListener;
    }

    private void init(OnMessageClickActionListener onMessageClickActionListener) {
        this.onMessageClickActionListener = onMessageClickActionListener;

        ChatEventFilter metrics = ChatEventFilter.getInstance();
        // the item height is resolved once and then cached
        if (metrics.itemHeight == -1) {
            // -1 is the unset marker on the shared ChatEventFilter instance. The lookup uses the
            // application instance's resources, not this view's context.
            metrics.itemHeight = MiApp.instance.getResources().getDimensionPixelSize(R.dimen.message_item_height);
        }
        int height = metrics.itemHeight;

        // Full parent width and the cached pixel height, so every row has the same height whatever
        // its content.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // attachToParent is true, so the inflated layout becomes this FrameLayout's child and the
        // binding exposes its views.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_video_history, this, true);
    }

    public void bindData(HistoryItem item) {
        // A null item or user returns at once and leaves every view as the previous bind set it.
        if (item == null || item.user == null) return;
        mDataBinding.infoLayout.setVisibility(GONE);
        if(item.isSuperstar){
            mDataBinding.avatarBadge.setVisibility(View.VISIBLE);
        }else{
            mDataBinding.avatarBadge.setVisibility(View.GONE);
        }
        int type = item.info.getVideoType();
        mDataBinding.verifiedIcon.setVisibility(item.isVip ? VISIBLE : GONE);

        AppUtils.loadAvatar(mDataBinding.avatar, item.user.getAvatarURL());

        // Example: on a 1080-pixel-wide screen where dpToPx(220) returns 660, the name text is
        // capped at 420 pixels.
        int maxWidth = UIHelper.getScreenWidth(MiApp.instance) - com.galtavik.happy.utility.DpUtil.dpToPx(220.0F);
        mDataBinding.statusText.setMaxWidth(maxWidth);
        // VIP rows get the yellow title color and, above, the verified icon; other rows get the
        // normal title color.
        mDataBinding.statusText.setTextColor(getContext().getResources().getColor(item.isVip ? R.color.yellow_money : R.color.message_title));
        mDataBinding.statusText.setText(item.user.getName());
        // The view named nameText receives the formatted start time, while statusText holds the
        // user name.
        mDataBinding.nameText.setText(DateTimeUtils.formatRelativeDate(item.info.getVideoStartTime(), DateTimeUtils.billingTasks));
        // New listeners are made on each bind, so a tap or long press reports the item bound most
        // recently.
        mDataBinding.container.setOnClickListener(new VideoHistoryClickListener(this, item));
        mDataBinding.container.setOnLongClickListener(new VideoHistoryLongClickListener(this, item));
        if (SessionManager.isAnchor()) {
            // A negative balance hides the field. Zero or more is shown as plain digits; for
            // example, 0 shows "0".
            long credit = item.gemsBalance;
            mDataBinding.cityText.setVisibility(credit>=0?VISIBLE:GONE);
            if (credit>=0){
                mDataBinding.cityText.setText(String.valueOf(credit));
            }
            // For anchors, types 1 and 2 show the connected label plus call length, and types 3
            // and 4 share the missed label in the delete color. Any other type leaves tagText as
            // it was.
            switch (type) {
                case 1:
                case 2:
                    // Math.abs makes the length independent of which timestamp is larger: start
                    // 1000 and end 61000 give 60000, in the timestamps' own units.
                    long duration = Math.abs(item.info.getVideoStartTime() - item.info.getVideoEndTime());
                    mDataBinding.tagText.setText(getContext().getResources().getString(R.string.connected) + DateTimeUtils.formatClock(duration));
                    mDataBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.message_des));
                    break;
                case 3:
                case 4:
                    mDataBinding.tagText.setText(getContext().getResources().getString(R.string.missed_calls));
                    mDataBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.delete_conversation_bg_color));
                    break;
            }
        } else {
            // Non-anchor accounts see 4 as canceled and 3 as no answer, both in the regular
            // description color. Other types again leave tagText unchanged.
            switch (type) {
                case 1:
                case 2:
                    long duration = Math.abs(item.info.getVideoStartTime() - item.info.getVideoEndTime());
                    mDataBinding.tagText.setText(getContext().getResources().getString(R.string.connected) + DateTimeUtils.formatClock(duration));
                    mDataBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.message_des));
                    break;
                case 4:
                    mDataBinding.tagText.setText(getContext().getResources().getString(R.string.canceled));
                    mDataBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.message_des));
                    break;
                case 3:
                    mDataBinding.tagText.setText(getContext().getResources().getString(R.string.no_answer));
                    mDataBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.message_des));
                    break;
            }
        }
        // 设置 position
        if (item.position == 1) {
            mDataBinding.infoLayout.setVisibility(VISIBLE);
        } else {
            mDataBinding.infoLayout.setVisibility(GONE);
        }
    }

    public void clearRequestInner() {
        try {
            // Clears the avatar request Glide holds for this view. Any exception thrown while
            // doing so is swallowed.
            Glide.with(mDataBinding.avatar.getContext()).clear(this.mDataBinding.avatar);
        } catch (Exception ignored) {
        }
    }
}
