/*
 * Base for full-screen dialogs: the constructor builds an AlertDialog, inflates a shared frame
 * layout and inserts the subclass's content view, so a subclass supplies only createContentView. A
 * tap on the cover view dismisses the dialog, while taps on the frame are swallowed. show() then
 * stretches the window to fill the screen with no padding or background. MatchRemindDialog
 * instances can be neither cancelled nor closed by an outside touch.
 */
package com.galtavik.happy.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.FrameViewBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.home.MatchRemindDialog;

public abstract class BaseDialog {
    public final Context context;
    public final AlertDialog dialog;

    public final FrameViewBinding binding;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();

        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());

        binding = (FrameViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base, null, false);
        binding.coverView.setOnClickListener(new DialogDismissListener2(this));
        // Setting a listener makes the frame clickable, so touches inside it are consumed there
        // instead of reaching the dismissing cover view.
        binding.frameLayout.setOnClickListener(new EmptyClickListener());
        // createContentView runs inside this constructor, before a subclass's own field
        // initializers, so it must not rely on the subclass's fields.
        binding.frameLayout.addView(createContentView(binding.frameLayout));

        dialog.setView(binding.getRoot());
    }

    public abstract View createContentView(FrameLayout parent);

    public boolean shouldCancelOnTouchOutside() {
        return !(this instanceof MatchRemindDialog);
    }

    public boolean isCancelable() {
        return !(this instanceof MatchRemindDialog);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void show() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
            // The window is resized only after show(), and the new params copy the current
            // attributes so that only the size changes.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setAttributes(params);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            // A ColorDrawable with the default color 0 is transparent and replaces the default
            // dialog background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }
    }
}
