/*
 * Dialog fragment that shows the dialog_star layout, cannot be dismissed by back press or an
 * outside touch, and gets a width with a fixed margin once it starts.
 */
package com.galtavik.happy.ui.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;
import app.fragment.BaseDialogFragment;

import app.click.ClickHandler;
import app.databinding.DividerAvatarBinding;

public class StarDialogFragment extends BaseDialogFragment {
    public DividerAvatarBinding binding;
    public final LayoutReadyListener layoutListener = new LayoutReadyListener(this, 2);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prepareDialog();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_star, container, false);
        binding.mTimeTv.setOnClickListener(new ClickHandler(this, 16));
        // Registered on the inflated root's view tree, so LayoutReadyListener is called on its
        // global layout passes.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = UIHelper.getScreenWidth(MiApp.instance) - (DpUtil.dpToPx(30.0f) * 2);
            // Sized after super.onStart, which shows the dialog; the width leaves 30dp on each
            // side and -2 keeps the height WRAP_CONTENT. Example: a 1080px screen at 3x density
            // gives 1080 - 2 * 90 = 900px.
            dialog.getWindow().setLayout(width, -2);
        }
    }
}
