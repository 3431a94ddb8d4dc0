/*
 * Confirmation dialog for account deletion. Clicks reach onClick through the binding set in
 * initView. "No" only dismisses. "Yes" dismisses and, if a listener was set, takes the fragment
 * from listener.target, checks the network, and starts the delete request. The response goes to a
 * DeleteAccountResponseHandler in mode 0 and a failure to one in mode 1. show and dismiss swallow
 * any exception, so calling them in a bad lifecycle state fails quietly instead of crashing.
 */
package deleteaccount;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.databinding.ClickableCardBinding;
import app.fragment.BaseDialogFragment;

import com.bumptech.glide.g;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.SwitchDelegate;

public class DeleteAccountDialog extends BaseDialogFragment<ClickableCardBinding> implements View.OnClickListener {

    /**
     * Must be set before the user confirms, and its target must be a DeleteAccountFragment, or the
     * cast in onClick throws ClassCastException; when it is null, "yes" only dismisses.
     */
    public SwitchDelegate listener;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_no) {
            dismiss();
        } else if (view.getId() == R.id.tv_yes) {
            // The dialog goes away before the request starts, so progress is shown by the
            // fragment's own loading indicator, not by this dialog.
            dismiss();
            if (listener != null) {
                DeleteAccountFragment fragment = (DeleteAccountFragment) listener.target;
                if (!AppUtils.isNetworkAvailable(fragment.getActivity())) {
                    Context context = MiApp.instance;
                    // The application context is used because the dialog has just been dismissed;
                    // the request is not started without a network.
                    Toast.makeText(context, context.getString(R.string.error_no_network_des), 0).show();
                } else {
                    fragment.showLoading(true);
                    // Loading is turned on first; both handlers hide it again on failure, so each
                    // failure path ends with loading off.
                    g.j(ApiProvider.requestApplyDeleteAccount(false, ""),
                            new DeleteAccountResponseHandler(fragment, 0),
                            new DeleteAccountResponseHandler(fragment, 1));
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    public final void initView() {
        binding.setClickListener(this);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        // Back can cancel the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown here and its window is then sized, with failures while sizing
        // ignored.
        dialog.show();
        try {
            Window window = dialog.getWindow();
            // A 30 dp decor padding on each side combined with MATCH_PARENT width makes the dialog
            // span the screen less 30 dp at the left and right.
            window.getDecorView().setPadding(AppUtils.dpToPx(MiApp.instance, 30), 0,
                    AppUtils.dpToPx(MiApp.instance, 30), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } catch (Exception e) {
            // ignored
        }
        return dialog;
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Any exception from showing, for example after state has been saved, is swallowed, so
            // the dialog may simply not appear.
            super.show(manager, tag);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void dismiss() {
        try {
            // Dismiss failures are swallowed too, which lets onClick dismiss unconditionally.
            super.dismiss();
        } catch (Exception e) {
            // ignored
        }
    }
}
