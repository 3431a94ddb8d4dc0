/*
 * Custom row view that inflates view_user_item_hint into itself and sets it up from UserItemView
 * styleable attributes: visibility of the separator, divider and arrow, the left text with its
 * color and size, the right text with its color, and the hint title. Setters treat -1 resource ids
 * and non-positive sizes as absent and leave the view unchanged, and the right text hides itself
 * when empty.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.ListRowBinding;

/**
 * 设置的item，文字在左
 */

public class UserItemHintView extends FrameLayout {
    private ListRowBinding mBinding;

    public UserItemHintView(@NonNull Context context) {
        // attrs is null here, so every styled attribute read falls back to its default.
        this(context, null);
    }

    public TextView getRightTextView() {
        // Forces the right text visible again, even after an empty setRightText hid it.
        mBinding.extra.setVisibility(VISIBLE);
        return mBinding.extra;
    }

    public void setHintText(@StringRes final int textId) {
        if (textId != -1) {
            mBinding.titleView.setText(textId);
        }
    }

    public void setLeftText(@StringRes final int textId) {
        if (textId != -1) {
            mBinding.detail.setText(textId);
        }
    }

    public void setLeftTextColor(@ColorRes int textColor) {
        if (textColor != -1) {
            textColor = getResources().getColor(textColor);
            mBinding.detail.setTextColor(textColor);
        }
    }

    public void setLeftTextSize(int dimenPixelOffset) {
        if (dimenPixelOffset > 0) {
            // Single-argument setTextSize reads the value as sp, so an attribute value of 14 gives
            // 14sp text.
            mBinding.detail.setTextSize(dimenPixelOffset);
        }
    }

    public void setRightInvisible() {
        mBinding.icon.setVisibility(INVISIBLE);
    }

    public void setRightText(String text) {
        // Null or empty text hides the label with GONE, so it takes no space.
        if (TextUtils.isEmpty(text)) {
            mBinding.extra.setVisibility(GONE);
        } else {
            mBinding.extra.setVisibility(VISIBLE);
            mBinding.extra.setText(text);
        }
    }

    public void setRightTextColor(@ColorRes int textColor) {
        if (textColor != -1) {
            textColor = getResources().getColor(textColor);
            mBinding.extra.setTextColor(textColor);
        }
    }

    public UserItemHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_user_item_hint, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserItemView);
        // Defaults: separator hidden, divider and arrow shown, resource ids -1 and size 0, all of
        // which the setters skip.
        final boolean showDivider = a.getBoolean(9, false);
        final boolean showBackground = a.getBoolean(7, true);
        final boolean showArrow = a.getBoolean(8, true);
        a.getResourceId(1, -1);
        final int leftTextId = a.getResourceId(2, -1);
        final int leftTextColor = a.getResourceId(3, -1);
        // Read with getInt, as a plain number rather than a dimension.
        final int leftTextSize = a.getInt(4, 0);
        final int rightTextColor = a.getResourceId(6, -1);
        final String rightText = a.getString(5);
        final int hintText = a.getResourceId(0, -1);
        mBinding.separator.setVisibility(showDivider ? VISIBLE : GONE);
        mBinding.divider.setVisibility(showBackground ? VISIBLE : GONE);
        mBinding.icon.setVisibility(showArrow ? VISIBLE : GONE);
        setLeftText(leftTextId);
        setLeftTextColor(leftTextColor);
        setLeftTextSize(leftTextSize);
        setRightTextColor(rightTextColor);
        setRightText(rightText);
        setHintText(hintText);
        // Recycled only after the last read, since a TypedArray must not be used once returned.
        a.recycle();
        // Set last, so it replaces any background the XML gave through the super constructor.
        setBackgroundResource(R.drawable.btn_primary);
    }
}
