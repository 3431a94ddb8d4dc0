/*
 * A chat screen header that inflates its own layout, styles itself from XML attributes and reacts
 * to taps on its left icon and right arrow. Every constructor ends in init, so the binding and
 * both click registrations exist before any setter runs. The left icon finishes the hosting
 * activity, and the right arrow opens a report dialog for the partner set through setTargetJid.
 * The other setters write straight into the bound views and reveal the coin count and country row
 * on demand.
 */
package com.galtavik.happy.module.chat.header;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.g;
import com.google.firebase.b_2;
import com.topu.livechat.R;
import com.galtavik.happy.AppStyleables;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.dialog.BlockUtils;
import com.galtavik.happy.module.dialog.ReportDialogFragment;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ListItemBinding;

public class MessageChatHeader extends FrameLayout implements View.OnClickListener {

    public ListItemBinding mChatHeaderBinding;
    /**
     * Fallback for color attributes; a resolved color equal to it counts as not set.
     */
    private static int DEFAULT_COLOR;
    /**
     * Identifier of the chat partner; the report arrow does nothing while it is null or empty.
     */
    private String targetJid;

    public MessageChatHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MessageChatHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public MessageChatHeader(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mChatHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_header, this, true);
        mChatHeaderBinding.leftIcon.setOnClickListener(this);
        mChatHeaderBinding.rightArrow.setOnClickListener(this);
        // Attribute indexes as read below: 0 is the background color, 1 the back icon, 2 the title
        // text and 3 the title color.
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, AppStyleables.MessageChatHeader, defStyleAttr, 0);
        try {
            String headerTitle = a.getString(2);
            int color = a.getColor(3, DEFAULT_COLOR);
            if (!TextUtils.isEmpty(headerTitle)) {
                mChatHeaderBinding.title.setText(headerTitle);
            }
            if (color != DEFAULT_COLOR) {
                mChatHeaderBinding.title.setTextColor(color);
            }
            Drawable backIcon = a.getDrawable(1);
            if (backIcon != null) {
                mChatHeaderBinding.leftIcon.setImageDrawable(backIcon);
            }
            int bgColor = a.getColor(0, DEFAULT_COLOR);
            if (bgColor != DEFAULT_COLOR) {
                setBackgroundColor(bgColor);
            } else {
                // Without a background color attribute the header uses the purple_ab31ff color
                // resource.
                setBackgroundColor(getResources().getColor(R.color.purple_ab31ff));
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws; it must not be
            // read after this.
            a.recycle();
        }
    }


    /**
     * Returns the host only when UIHelper resolves a valid activity that is a MiVideoChatActivity;
     * onClick needs it for the support fragment manager.
     */
    public MiVideoChatActivity<?> getActivityOrNull() {
        Activity activity = UIHelper.getActivityFromView(this);
        if (UIHelper.isValidActivity(activity) && activity instanceof MiVideoChatActivity) {
            return (MiVideoChatActivity<?>) activity;
        } else {
            return null;
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == mChatHeaderBinding.leftIcon.getId()) {
            ((MiVideoChatActivity<?>) getContext()).finish();
            return;
        }
        if (v.getId() == mChatHeaderBinding.rightArrow.getId()) {
            // Either guard ends the tap early: with no partner id there is nothing to report, and
            // when BlockUtils.showIfBlocked returns true the dialog is not opened.
            if (TextUtils.isEmpty(targetJid)) return;
            if (BlockUtils.showIfBlocked(targetJid)) return;

            if (getActivityOrNull() != null) {
                ReportDialogFragment reportFragment = ReportDialogFragment.newInstance(targetJid, "chatroom");
                reportFragment.callback = new ObjectDispatcher(MessageChatHeader.this, 15);
                reportFragment.show(getActivityOrNull().getSupportFragmentManager(), "ReportFragment");
            }
            return;
        }
    }

    public void setBackImage(int resId) {
        mChatHeaderBinding.leftIcon.setImageResource(resId);
    }

    public void setBackImg(int resId) {
        mChatHeaderBinding.leftIcon.setImageResource(resId);
    }

    /**
     * The right text is made visible on first use and is not hidden again by this class.
     */
    public void setCoins(long coins) {
        mChatHeaderBinding.rightText.setVisibility(VISIBLE);
        mChatHeaderBinding.rightText.setText(String.valueOf(coins));
    }

    /**
     * Reveals the country row and fills its subtitle and status icon from the same country value.
     */
    public void setCountry(String targetCountry) {
        mChatHeaderBinding.rootLayout.setVisibility(VISIBLE);
        mChatHeaderBinding.subTitle.setText(b_2.e(targetCountry));
        mChatHeaderBinding.status.setImageResource(g.q(targetCountry));
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public void setTargetName(String targetName) {
        mChatHeaderBinding.title.setText(targetName);
    }

    public void setTitleColor(int color) {
        mChatHeaderBinding.title.setTextColor(color);
    }

    /**
     * Hiding the icon also drops its listener, so a hidden tip keeps no reference to the caller's
     * listener.
     */
    public void showPayTip(boolean toShow, OnClickListener listener) {
        mChatHeaderBinding.rightIcon.setVisibility(toShow ? VISIBLE : GONE);
        if (toShow) {
            mChatHeaderBinding.rightIcon.setOnClickListener(listener);
        } else {
            mChatHeaderBinding.rightIcon.setOnClickListener(null);
        }
    }

    /**
     * The right arrow is the report trigger handled in onClick, so hiding it removes that entry
     * point.
     */
    public void showReport(boolean toShow) {
        mChatHeaderBinding.rightArrow.setVisibility(toShow ? VISIBLE : GONE);
    }
}
