/*
 * Shows the signed-in account's ID and password in a dialog and lets the user copy either one to
 * the clipboard. onCreateView reads the account from the session's main info, fills the title and
 * subtitle, and registers this fragment as the click listener. onClick then reads the accountInfo
 * field that onCreateView stored, so copying only works after onCreateView has found account info.
 * onStart runs once the view exists and sets the dialog window's width to fit the screen.
 */
package com.galtavik.happy.module.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.databinding.ItemInfoBinding;

public class AccountInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView from the session's main info. It stays null when that info or its
     * account is missing, and in that case the copy views get no listener.
     */
    public VCProto.AccountInfo accountInfo;

    @Override
    public void onClick(View v) {
        // Each branch sends event_me_account_copy_click with a channel of ID or Password, then
        // copies the matching value under its own clipboard label, "id" or "pw".
        if (v.getId() == R.id.view_copy_id) {
            EventParams params = EventTracker.createBaseParams();
            params.put("channel", "ID");
            EventTracker.sendEvent("event_me_account_copy_click", params);
            AppUtils.copyToClipboard(v.getContext(), "id", accountInfo.id);
        } else if (v.getId() == R.id.view_copy_password) {
            EventParams params = EventTracker.createBaseParams();
            params.put("channel", "Password");
            EventTracker.sendEvent("event_me_account_copy_click", params);
            AppUtils.copyToClipboard(v.getContext(), "pw", accountInfo.passwd);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prepareDialog();
        // Inflated with a null parent and without attaching, because the dialog hosts the root
        // view returned below.
        ItemInfoBinding infoBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_info, null, false);
        VCProto.MainInfoResponse chatMainInfo = SessionManager.getInstance().getMainInfo();
        // The assignment inside the condition both stores the account for onClick and guards
        // against null. Without main info, the title and subtitle keep their layout text and the
        // copy views stay inert.
        if (chatMainInfo != null && (accountInfo = chatMainInfo.accountInfo) != null) {
            // 标题
            infoBinding.title.setText(getString(R.string.user_uid) + ": " + accountInfo.id);
            String str2 = getString(R.string.user_password) + ": " + accountInfo.passwd;
            infoBinding.subtitle.setText(str2);
            // 设置监听器
            infoBinding.detail.setOnClickListener(this);
            // onClick tells views apart by view ID, so a click does something only on a view
            // carrying view_copy_id or view_copy_password.
            infoBinding.footer.setOnClickListener(this);
        }
        // The icon listener is attached whether or not account info was found.
        infoBinding.icon.setOnClickListener(new DismissClickListener(this));
        return infoBinding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Leaves a 30dp margin on each side. If dpToPx(30) returns 90 on a 1080px-wide
                // screen, the window is 1080 - 2 * 90 = 900px wide, and its height wraps the
                // content.
                int width = UIHelper.getScreenWidth(MiApp.instance) - DpUtil.dpToPx(30.0F) * 2;
                dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
