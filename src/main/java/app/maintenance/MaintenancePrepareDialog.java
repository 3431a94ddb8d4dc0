/*
 * Same non-cancelable, padded full-width dialog pattern as MaintenanceDialog, used for an
 * upcoming-maintenance notice: it shows title and description from the arguments, logs a
 * notice-shown event with the session id, and sets MaintenanceStatusManager.prepareShown. Unlike
 * MaintenanceDialog, it makes no status request on resume, and its confirm button finishes the
 * hosting activity while that activity is still alive.
 */
package app.maintenance;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.ButtonsBinding;
import app.dialog.DialogKeyListener;
import app.fragment.BaseDialogFragment;

public class MaintenancePrepareDialog
        extends BaseDialogFragment<ButtonsBinding> implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_maintanance_prepare_dialog;
    }

    @Override
    public final void initViews() {
        // Reads the same "title" and "desc" keys as MaintenanceDialog, so one Bundle can build
        // either dialog; a missing Bundle throws NullPointerException.
        binding.setClickListener(this);
        Bundle argument = getArguments();
        String title = argument.getString("title");
        String desc = argument.getString("desc");

        binding.labelTitle.setText(title);
        binding.labelMessage.setText(desc);

        app.analytics.params.EventParams baseParams = EventTracker.createBaseParams();
        baseParams.put("", SessionManager.getJid());
        EventTracker.sendEvent("event_come_soon_maintenance_notice_show", baseParams);
        MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
        // prepareShown is separate from maintenanceShown, so each dialog is tracked on its own.
        synchronized (manager) {
            manager.prepareShown.set(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void dismiss() {
        try {
            // Ignores the IllegalStateException that dismiss can throw after the host's state is
            // saved.
            super.dismiss();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            Activity activity = getActivity();
            // Skips when the fragment is detached, giving a null activity, or when the activity is
            // already finishing or destroyed, so finish is not called again.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // Finishing the host activity also takes down this fragment and its dialog.
            activity.finish();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back press and outside taps do not close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener(4));
        dialog.show();
        try {
            Window window = dialog.getWindow();
            View decorView = window.getDecorView();
            // Side padding of 30dp with MATCH_PARENT width, as in MaintenanceDialog.
            decorView.setPadding(AppUtils.dpToPx(MiApp.instance, 30), 0, AppUtils.dpToPx(MiApp.instance, 30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } catch (Exception ignored) {
        }
        return dialog;
    }
}
