/*
 * Blocking notice dialog fragment: it fills its title and description from the fragment arguments,
 * logs a show event carrying the session id, and sets MaintenanceStatusManager.maintenanceShown.
 * On each resume it requests the maintenance status from the server again, and that request ends
 * when the fragment is destroyed. Back press and outside taps do not close it, and its confirm
 * button sends the user to the home screen rather than dismissing it.
 */
package app.maintenance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.AppUtils;

import app.analytics.EventTracker;
import app.account2.SessionManager;
import app.codec.JsonCodec;
import app.databinding.ClickButtonBinding;
import app.dialog.DialogKeyListener;
import app.fragment.BaseDialogFragment;



import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class MaintenanceDialog extends BaseDialogFragment<ClickButtonBinding> implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_maintanance_dialog;
    }

    @Override
    public final void initViews() {
        // Needs an arguments Bundle with "title" and "desc"; without a Bundle this throws
        // NullPointerException, and a missing key leaves that text empty.
        binding.setClickListener(this);
        Bundle argument = getArguments();
        String title = argument.getString("title");
        String desc = argument.getString("desc");

        binding.detailView.setText(title);
        binding.subtitleView.setText(desc);

        app.analytics.params.EventParams baseParams = EventTracker.createBaseParams();
        baseParams.put("", SessionManager.getJid());
        EventTracker.sendEvent("event_system_maintenance_dialog_show", baseParams);
        MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
        // Holds the manager instance's monitor; getInstance is static synchronized and locks the
        // class object, so the two do not exclude each other.
        synchronized (manager) {
            manager.maintenanceShown.set(true);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
        // The network call runs on the io scheduler with results on the main thread;
        // bindUntilEvent with DESTROY disposes the request if the fragment is destroyed first, so
        // no result arrives for a dead view.
        ApiProvider.requestMaintenanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY))
                .subscribe(new MultiTaskAdapter(this, 20), new JsonCodec(3), Functions.EMPTY_ACTION);
    }

    @Override
    public final void dismiss() {
        // DialogFragment.dismiss can throw IllegalStateException once the host's state is saved;
        // ignoring it lets callers dismiss without checking lifecycle state.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // An ACTION_MAIN intent with CATEGORY_HOME opens the launcher; the dialog itself is
            // not dismissed here.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout draw its own shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // With both disabled, back press and taps outside do not close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener(3));
        dialog.show();
        // Window adjustments sit in a catch-all, so a failure there still returns the dialog.
        try {
            Window window = dialog.getWindow();
            View decorView = window.getDecorView();
            // 30dp of horizontal padding with MATCH_PARENT width gives a dialog as wide as the
            // screen less 30dp on each side, with height following its content.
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
