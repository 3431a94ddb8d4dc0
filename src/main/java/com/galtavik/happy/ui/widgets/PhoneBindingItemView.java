/*
 * Row view that inflates item_phone_binding into itself and sets up an icon, a left title and a
 * right subtitle from XML attributes. The constructor reads each attribute once and hides the icon
 * when none is given. It passes colours and sizes to setters that ignore the not-set markers: -1
 * for resources, and 0 or less for sizes. Public setters let code change the texts, colours and
 * sizes later.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.IconTextBinding2;

public class PhoneBindingItemView extends FrameLayout {
    private IconTextBinding2 mBinding;


    public PhoneBindingItemView(Context context) {
        this(context, null);
    }

    public PhoneBindingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneBindingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated layout to this view at once, so mBinding's views
        // exist before the setters below use them.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_phone_binding, PhoneBindingItemView.this, true);

        // Attributes are read by index in R.styleable.PhoneBindingItemView order. -1 or 0 means
        // the attribute was not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhoneBindingItemView);
        int iconId = a.getResourceId(0, -1);
        int leftTextId = a.getResourceId(1, -1);
        int leftTextColorId = a.getResourceId(2, -1);
        float leftTextSize = a.getDimension(3, 0);

        int textColorId = a.getResourceId(4, -1);
        float textSize = a.getDimension(5, 0);

        if (iconId == -1) {
            mBinding.icon.setVisibility(GONE);
        } else {
            mBinding.icon.setImageResource(iconId);
        }

        setLeftText(leftTextId);
        setLeftTextColor(leftTextColorId);
        setLeftTextSizeInner(leftTextSize);

        setRightTextColor(textColorId);
        setRightTextSizeInner(textSize);
        // Recycled only after every value has been read.
        a.recycle();
    }


    public void setRightText(String text) {
        mBinding.subtitle.setText(text);
    }

    public void setLeftText(int textId) {
        if (textId != -1)
            mBinding.title.setText(textId);
    }

    public void setLeftTextColor(int colorId) {
        if (colorId != -1) {
            int textColor = getResources().getColor(colorId);
            mBinding.title.setTextColor(textColor);
        }
    }

    private void setRightTextColor(int colorId) {
        if (colorId != -1) {
            int textColor = getResources().getColor(colorId);
            mBinding.subtitle.setTextColor(textColor);
        }
    }

    /**
     * Plain setTextSize takes scaled pixels, while XML sizes arrive in px. For example, a 14sp
     * attribute on a 3x screen reaches the inner setter as 42px, but passing 42 here means 42sp.
     */
    public void setLeftTextSize(float textSize) {
        if (textSize > 0)
            mBinding.title.setTextSize(textSize);
    }

    public void setRightTextSize(float textSize) {
        if (textSize > 0)
            mBinding.subtitle.setTextSize(textSize);
    }

    private void setRightTextSizeInner(float textSize) {
        if (textSize > 0)
            mBinding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void setLeftTextSizeInner(float textSize) {
        if (textSize > 0)
            mBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
