/*
 * Builds an outside-cancellable dialog that lists the given strings as inflated text rows with
 * dividers between them, and shows it as a full-window sheet with a bottom-dialog animation. The
 * constructor does all inflation and click wiring once, and show() only displays the dialog and
 * then resizes its window. The binding receives this object through setUser, and each row's click
 * listener gets this holder plus the row index.
 */
package com.galtavik.happy.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import java.util.List;

import app.databinding.DialogListBinding2;
import app.lifecycle2.DialogHolder;

public final class BottomOptionsDialog implements DialogHolder {
    public final Context context;
    public final AlertDialog dialog;
    public final DialogListBinding2 binding;
    public final SelectionListener listener;

    public BottomOptionsDialog(Context context, List<String> items, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);

        binding = (DialogListBinding2) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_bottom, null, false);
        binding.setUser(this);
        dialog.setView(binding.getRoot());
        ViewGroup container = binding.itemContainer;
        // Clears the container so only the rows built below appear.
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            Context context1 = this.context;
            TextView textView = (TextView) LayoutInflater.from(context1)
                    .inflate(R.layout.dialog_bottom_text, container, false);
            // Rows are identified by index, so duplicate strings remain distinct choices.
            textView.setOnClickListener(new DialogItemClickListener(this, i));
            if (item.startsWith("Lica")) {
                String recommend = context1.getString(R.string.recommend);
                SpannableString spannable = new SpannableString(com.google.protobuf.a_2.h(item, recommend));
                ForegroundColorSpan span = new ForegroundColorSpan(context1.getResources().getColor(R.color.colorAccent));
                // Only the characters from item.length() to the end of the combined text take the
                // accent colour, so the item's own text keeps the row's default colour.
                spannable.setSpan(span,
                        item.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
            } else {
                textView.setText(item);
            }
            container.addView(textView);
            // Dividers go only between rows: three items give row, divider, row, divider, row, and
            // an empty list leaves the container empty.
            if (i != items.size() - 1) {
                container.addView(LayoutInflater.from(context1)
                        .inflate(R.layout.dialog_bottom_divider, container, false));
            }
        }
    }

    public final void show() {
        Dialog dialog1 = this.dialog;
        if (dialog1 != null) {
            dialog1.show();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying the window's current attributes keeps its other settings, and running after
            // show() applies the MATCH_PARENT size to the window as shown.
            params.copyFrom(dialog1.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog1.getWindow().setAttributes(params);
            dialog1.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable());
            dialog1.getWindow().setWindowAnimations(R.style.bottomDialogAnim);
        }
    }
}
