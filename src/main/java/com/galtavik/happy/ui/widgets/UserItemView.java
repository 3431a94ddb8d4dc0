/*
 * Custom settings row view that inflates view_user_item into itself and sets it up from the
 * UserItemView styleable: visibility of the divider, background and arrow, an optional left icon,
 * left text with color and pixel size, and right text with color. Setters ignore -1 resource ids
 * and sizes of zero or less, and the right text hides itself when empty.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.SettingRowBinding;

/**
 * 设置的item，文字在左
 */

public class UserItemView extends FrameLayout {
    private SettingRowBinding mBinding;

    public UserItemView(@NonNull Context context) {
        // attrs is null here, so every attribute read below falls back to its default.
        this(context, null);
    }

    public TextView getRightTextView() {
        // Makes the right text visible again, even after an empty setRightText hid it.
        mBinding.subtitleText.setVisibility(VISIBLE);
        return mBinding.subtitleText;
    }

    public void setLeftText(@StringRes final int textId) {
        if (textId != -1) {
            mBinding.titleText.setText(textId);
        }
    }

    public void setLeftTextColor(@ColorRes int textColor) {
        if (textColor != -1) {
            textColor = getResources().getColor(textColor);
            mBinding.titleText.setTextColor(textColor);
        }
    }

    public void setLeftTextSize(float dimenPixelOffset) {
        if (dimenPixelOffset > 0) {
            // COMPLEX_UNIT_PX applies the value as raw pixels, matching getDimensionPixelOffset in
            // the constructor; a 14dp attribute at 3x density arrives as 42.
            mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPixelOffset);
        }
    }

    public void setRightInvisible() {
        mBinding.arrowImage.setVisibility(INVISIBLE);
    }

    public void setRightText(String text) {
        // Null or empty text hides the label with GONE.
        if (TextUtils.isEmpty(text)) {
            mBinding.subtitleText.setVisibility(GONE);
        } else {
            mBinding.subtitleText.setVisibility(VISIBLE);
            mBinding.subtitleText.setText(text);
        }
    }

    public void setRightTextColor(@ColorRes int textColor) {
        if (textColor != -1) {
            textColor = getResources().getColor(textColor);
            mBinding.subtitleText.setTextColor(textColor);
        }
    }

    public UserItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_user_item, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserItemView);
        final boolean showDivider = a.getBoolean(9, false);
        final boolean showBackground = a.getBoolean(7, true);
        final boolean showArrow = a.getBoolean(8, true);
        final int leftImage = a.getResourceId(1, -1);
        final int leftTextId = a.getResourceId(2, -1);
        final int leftTextColor = a.getResourceId(3, -1);
        // getDimensionPixelOffset converts to whole pixels, dropping the fraction; a missing
        // attribute gives 0, which setLeftTextSize skips.
        final float leftTextSize = a.getDimensionPixelOffset(4, 0);
        final int rightTextColor = a.getResourceId(6, -1);
        final String rightText = a.getString(5);

        mBinding.divider.setVisibility(showDivider ? VISIBLE : GONE);
        mBinding.background.setVisibility(showBackground ? VISIBLE : GONE);
        mBinding.arrowImage.setVisibility(showArrow ? VISIBLE : GONE);
        // With no icon attribute the icon view is hidden entirely rather than left as an empty
        // slot.
        if (leftImage == -1) {
            mBinding.iconImage.setVisibility(GONE);
        } else {
            mBinding.iconImage.setImageResource(leftImage);
        }
        setLeftText(leftTextId);
        setLeftTextColor(leftTextColor);
        setLeftTextSize(leftTextSize);
        setRightTextColor(rightTextColor);
        setRightText(rightText);
        // Recycled after the last read, since a TypedArray must not be used once returned.
        a.recycle();
        // Applied last, replacing any background the XML set through the super constructor.
        setBackgroundResource(R.drawable.btn_primary);
    }
}
