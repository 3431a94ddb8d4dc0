/*
 * Row inflated from item_mine and set up from MineItemView XML attributes read by index: 0 the
 * first image, 1 the text, 2 a colour resource and 3 a text size. -1 marks a missing resource and
 * 0 a missing size, and the setters skip these, so the layout's own values stay.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.TwoImageTextBinding;

import com.galtavik.happy.utility.AppUtils;

public class MineItemView extends FrameLayout {
    private TwoImageTextBinding mBinding;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_mine, this, true);

        TypedArray ts = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);

        // Indexes follow the styleable's attribute order; a missing attribute yields the default
        // given here.
        int firstImage = ts.getResourceId(0, -1);
        int textId = ts.getResourceId(1, -1);
        int textColor = ts.getResourceId(2, -1);
        int textSize = ts.getInt(3, 0);

        // Without an image attribute the first image is hidden instead of left empty.
        if (firstImage == -1) {
            mBinding.firstImage.setVisibility(GONE);
        } else {
            mBinding.firstImage.setImageResource(firstImage);
        }

        if (AppUtils.isRtlLayout()) {
            // In right-to-left layouts the second image is mirrored by a 180 degree rotation.
            mBinding.secondImage.setRotation(180);
        }

        setLeftText(textId);
        setLeftTextColor(textColor);
        setLeftTextSize(textSize);

        // Recycled only after every value has been read, since the array must not be used
        // afterwards.
        ts.recycle();
    }

    public void setLeftText(int resId) {
        if (resId != -1) {
            mBinding.textView.setText(resId);
        }
    }

    public void setLeftTextColor(int resId) {
        if (resId != -1) {
            int color = getResources().getColor(resId);
            mBinding.textView.setTextColor(color);
        }
    }

    public void setLeftTextSize(int textSize) {
        if (textSize > 0) {
            // TextView.setTextSize(float) takes scaled pixels, so an attribute value of 16 gives
            // 16 sp.
            mBinding.textView.setTextSize(textSize);
        }
    }

}
