/*
 * Dialog shown when a manager message reports success. It fills a card from the title, body and
 * action passed through the arguments Bundle, and chooses its button from action. For action a3
 * the button signs the user in again through ResignInClickListener; otherwise it is a plain OK
 * that dismisses. onStart sizes the window as the failure dialog does.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.databinding.ImageTextBinding;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

public class ManagerMessageSuccessDialog extends BaseDialogFragment {
    /**
     * Set only by newInstance and not saved in the arguments. ApiResultHandler type 0 reads it to
     * start the login screen after a resign-in.
     */
    public Context context;

    public static ManagerMessageSuccessDialog newInstance(Context context, String title, String body, String action) {
        ManagerMessageSuccessDialog dialog = new ManagerMessageSuccessDialog();
        dialog.context = context;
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
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            dismiss();
        }
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_manager_message_success, null, false);
        binding.status.setText(title);
        binding.name.setText(body);
        binding.icon.setOnClickListener(new BottomDialogCloseListener(this));
        // The show event is tracked only when action is null or empty, so a3 and every other
        // non-empty action skip it.
        if (!TextUtils.equals(action, "a3") && TextUtils.isEmpty(action)) {
            EventTracker.trackSimpleEvent("event_review_dialog_success_show");
        }
        // The button text and listener depend only on action: a3 gets the resign-in text, and
        // every other value gets OK.
        if (TextUtils.equals(action, "a3")) {
            binding.text.setVisibility(View.VISIBLE);
            binding.text.setText(R.string.manager_message_resign_in);
            binding.text.setOnClickListener(new ResignInClickListener(this, action));
        } else {
            binding.text.setVisibility(View.VISIBLE);
            binding.text.setText(R.string.ok);
            binding.text.setOnClickListener(new DialogOkClickListener(this));
        }
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Window width is the screen width minus 30dp per side, with height wrapping the
            // content.
            int width = UIHelper.getScreenWidth(MiApp.instance) - DpUtil.dpToPx(30.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
