/*
 * A BaseDialog whose content layout is chosen by the constructor's type. Type 0 inflates the
 * unblock layout, 1 the edit-exit layout, and any other value the reminder layout, which also logs
 * a show event. The inflated binding is kept in binding4 so callers can reach that layout's views,
 * and DialogDismissClickListener2 closes the dialog.
 */
package com.galtavik.happy.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ThreeTextBinding3;
import app.databinding.TextPairBinding;
import app.databinding.ThreeLabelBinding;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.BaseDialog;

import app.analytics.EventTracker;

public final class TypedDialogView extends BaseDialog {

    public final int type;
    /**
     * Its concrete class depends on type, so callers must cast to the binding for that layout.
     */
    public ViewDataBinding binding4;

    public TypedDialogView(Context context, int type) {
        super(context);
        this.type = type;
        // BaseDialog's constructor asked for the content before type was set (so as type 0): make it again.
        binding.frameLayout.removeAllViews();
        // Rebuilding also replaces binding4, so after construction it matches type rather than the
        // type-0 layout inflated earlier.
        binding.frameLayout.addView(createContentView(binding.frameLayout));
    }

    @Override
    public final View createContentView(FrameLayout dialogView) {
        switch (this.type) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(dialogView.getContext());
                // Passing the frame as parent with attachToRoot false applies the layout's params
                // while leaving the adding to the caller.
                TextPairBinding unblockBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_unblock, dialogView, false);
                return (binding4 = unblockBinding).getRoot();
            case 1:
                inflater = LayoutInflater.from(dialogView.getContext());
                ThreeTextBinding3 editExitBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_exit, dialogView, false);
                return (binding4 = editExitBinding).getRoot();
            default:
                // Logged each time this branch runs; because the BaseDialog constructor's call
                // sees type 0, a reminder dialog logs once, from the rebuild.
                EventTracker.trackSimpleEvent("event_details_visitor_dialog_show");
                inflater = LayoutInflater.from(dialogView.getContext());
                ThreeLabelBinding reminderBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_reminder, dialogView, false);
                return (binding4 = reminderBinding).getRoot();
        }

    }
}
