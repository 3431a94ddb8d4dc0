/*
 * Shows the work-info popup for a UserDetailAnchorFragment once its workInfo is present, and a
 * short loading toast before that. The popup text comes from workInfo's belongTo and reportTo
 * fields and from the signed-in user's id. Whether the work is already confirmed decides which
 * views appear. Three of its views get listeners that each take the popup.
 */
package com.galtavik.happy.module.mine;

import android.view.View;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ConfirmWorkClickListener;
import com.galtavik.happy.ui.widgets.StarInfoChatListener;
import com.galtavik.happy.ui.widgets.StarInfoDismissListener;
import com.galtavik.happy.ui.widgets.StarInfoPopup;

import app.account2.SessionManager;
import app.analytics.EventTracker;

public final class WorkInfoClickListener implements View.OnClickListener {
    public final UserDetailAnchorFragment fragment;

    public WorkInfoClickListener(UserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // WorkInfoResponseCallback sets this field and may store null, in which case the toast
        // branch runs.
        if (fragment.workInfo != null) {
            StarInfoPopup starInfoPopup = new StarInfoPopup(fragment.getActivity());
            VCProto.WorkInfo info = fragment.workInfo;
            EventTracker.trackSimpleEvent("event_me_work_info_show");
            starInfoPopup.binding7.titleView.setText(info.belongTo);
            starInfoPopup.binding7.countView.setText(info.reportTo);
            VCProto.UserInfo user = SessionManager.getInstance().getUserInfo();
            // With no signed-in user, the subtitle shows an empty string instead of reading id
            // from null.
            String id = user == null ? "" : user.id;
            starInfoPopup.binding7.subtitleView.setText(id);
            // Confirmed work makes tvMore invisible while keeping its space, removes flContainer
            // and shows tvExtra. Unconfirmed work reverses all three.
            starInfoPopup.binding7.tvMore.setVisibility(info.hasConfirm ? View.INVISIBLE : View.VISIBLE);
            starInfoPopup.binding7.flContainer.setVisibility(info.hasConfirm ? View.GONE : View.VISIBLE);
            starInfoPopup.binding7.tvExtra.setVisibility(info.hasConfirm ? View.VISIBLE : View.GONE);
            starInfoPopup.binding7.tvExtra.setOnClickListener(new StarInfoDismissListener(starInfoPopup));
            starInfoPopup.binding7.tvFooter.setOnClickListener(new StarInfoChatListener(starInfoPopup));
            starInfoPopup.binding7.tvAction.setOnClickListener(new ConfirmWorkClickListener(starInfoPopup));
            starInfoPopup.show();
        } else {
            Toast.makeText(fragment.getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
        }
    }
}
