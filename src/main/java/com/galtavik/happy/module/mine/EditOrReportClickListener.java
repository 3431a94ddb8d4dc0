/*
 * Handles the edit-or-report action on a user-detail screen. On the user's own profile it opens
 * the profile editor, unless the session user is missing or has role 3. In that case it shows a
 * dialog whose content view leads, through LoginClickListener, to the login screen. On another
 * user's profile it shows a report dialog, unless that user is already blocked.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

import androidx.mediarouter.media.p0_2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.BlockUtils;
import com.galtavik.happy.module.dialog.ReportDialogFragment;
import com.galtavik.happy.module.dialog.TypedDialogView;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;
import com.galtavik.happy.ui.widgets.VisitorCancelClickListener;
import com.galtavik.happy.ui.widgets.VisitorConfirmClickListener;

import app.account2.SessionManager;
import app.databinding.ThreeLabelBinding;

public final class EditOrReportClickListener implements View.OnClickListener {

    public final UserDetailFragment fragment;

    public EditOrReportClickListener(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        UserDetailFragment frag = this.fragment;
        if (frag.isSelf()) {
            VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
            // A null user info is handled like role 3: both show the prompt dialog instead of the
            // editor.
            if (userInfo != null && userInfo.role != 3) {
                MiUserEditActivity.launch(frag.getActivity());
            } else {
                TypedDialogView dialogView = new TypedDialogView(frag.getActivity(), 2);
                // The content view gets a VisitorConfirmClickListener that wraps
                // loginClickListener, and the title view gets a VisitorCancelClickListener; both
                // are built around the same dialogView.
                LoginClickListener loginClickListener = new LoginClickListener(this);
                ((ThreeLabelBinding) dialogView.binding4).content.setOnClickListener(new VisitorConfirmClickListener(dialogView, loginClickListener));
                ((ThreeLabelBinding) dialogView.binding4).title.setOnClickListener(new VisitorCancelClickListener(dialogView));
                dialogView.show();
            }
        } else {
            // A user already blocked is not reported again; the toast says so.
            if (BlockUtils.showIfBlocked(frag.userJid)) return;
            // The report is tagged "details", the same string LoginClickListener passes to
            // startLogin.
            ReportDialogFragment reportDialogFragment = ReportDialogFragment.newInstance(frag.userJid,
                    "details");
            reportDialogFragment.callback = new p0_2(this, 28);
            reportDialogFragment.show(frag.getFragmentManager(), "ReportFragment");
        }
    }
}
