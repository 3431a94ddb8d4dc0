/*
 * Corner badge for a SkuItem's discount. It inflates skuitem_flag_view into itself, and setSkuItem
 * picks a hidden, single-text or percentage state from getDiscount, then tilts the badge.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.utility.AppUtils;

import app.databinding.ThreeTextBinding2;

public class SkuItemFlagView extends FrameLayout {

    private ThreeTextBinding2 mFlagViewBinding;

    public SkuItemFlagView(Context context) {
        this(context, null);
    }

    public SkuItemFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The frame draws nothing of its own, and its inflated children still draw.
        setWillNotDraw(true);
        mFlagViewBinding = (ThreeTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.skuitem_flag_view, this, true);
    }

    public void setSkuItem(SkuItem item) {
        float discount = item.getDiscount();
        // A discount of 0 hides the badge. -1 shows only firstText on one background. Any other
        // value shows secondText and thirdText on another background.
        if (discount == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            if (discount == -1) {
                mFlagViewBinding.thirdText.setVisibility(View.GONE);
                mFlagViewBinding.secondText.setVisibility(View.GONE);
                mFlagViewBinding.firstText.setVisibility(View.VISIBLE);
                mFlagViewBinding.container.setBackgroundResource(2131231678);
            } else {
                mFlagViewBinding.container.setBackgroundResource(2131231679);
                mFlagViewBinding.thirdText.setVisibility(View.VISIBLE);
                mFlagViewBinding.secondText.setVisibility(View.VISIBLE);
                mFlagViewBinding.firstText.setVisibility(View.GONE);
                // The percentage is truncated to an integer. For example, 0.25 gives "25%" and
                // 0.333 gives "33%".
                mFlagViewBinding.secondText.setText((int) (discount * 100) + "%");
            }

            // The badge is tilted 20 degrees, mirrored for right-to-left layouts.
            if (AppUtils.isRtlLayout()) {
                setRotation(20);
            } else {
                setRotation(-20);
            }
        }

    }


}
