/*
 * Dialog built on BaseDialog whose content is the dialog_star_info layout.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.StatsBinding;

public final class StarInfoPopup extends BaseDialog {
    /**
     * Null until createContentView runs; ConfirmWorkClickListener and ConfirmWorkCallback read
     * tvAction from it, so they depend on that having happened.
     */
    public StatsBinding binding7;

    public StarInfoPopup(Context context) {
        super(context);
    }

    @Override
    public final View createContentView(FrameLayout parentView) {
        // Inflated against the parent for its layout params but not attached; the root is returned
        // instead.
        binding7 = DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext()), R.layout.dialog_star_info, parentView, false);
        return binding7.getRoot();
    }
}
