/*
 * Dialog shown when a manager message reports a failure. newInstance stores title, body and action
 * in the arguments Bundle, onCreateView reads them back to fill the card, and onStart sizes the
 * window. The close icon dismisses through ReviewDismissClickListener, while the edit button
 * passes action to ReviewEditClickListener.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.databinding.CardInfoBinding;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

public class ManagerMessageFailDialog extends BaseDialogFragment {
    /**
     * Values go into the arguments Bundle, so onCreateView reads them back from there rather than
     * from fields.
     */
    public static ManagerMessageFailDialog newInstance(String title, String body, String action) {
        ManagerMessageFailDialog dialog = new ManagerMessageFailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putString("action", action);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prepareDialog();
        String title = null;
        String body = null;
        String action = null;
        if (getArguments() != null) {
            title = getArguments().getString("title");
            body = getArguments().getString("body");
            action = getArguments().getString("action");
        }
        // A missing title or body requests dismissal, yet the view below is still inflated and
        // returned.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            dismiss();
        }
        CardInfoBinding binding = (CardInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_manager_message_fail, null, false);
        // title fills subtitleView and body fills titleView.
        binding.subtitleView.setText(title);
        binding.titleView.setText(body);
        binding.imageView.setOnClickListener(new ReviewDismissClickListener(this));
        EventTracker.trackSimpleEvent("event_review_dialog_failed_show");
        binding.priceView.setVisibility(View.VISIBLE);
        binding.priceView.setText(R.string.manager_message_edit);
        binding.priceView.setOnClickListener(new ReviewEditClickListener(this, action));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width is the screen width less 30dp on each side. If 30dp converts to 90px on a
            // 1080px screen, the dialog is 900px wide. Height wraps the content.
            int width = UIHelper.getScreenWidth(MiApp.instance) - DpUtil.dpToPx(30.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
