/*
 * Click handler that offers a VIP chat invitation from a live video fragment. It ignores the click
 * while the fragment has no current sid. Otherwise it logs the click event and shows a dialog that
 * is created once and cached on the fragment, logging a second event each time the dialog appears.
 * fragment must be set before the first click, or the click throws NullPointerException.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventTracker;
import com.galtavik.happy.module.live.VipChatDialogs;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.fragment.VipChatCallback;

/**
 * vip chat 邀请
 */
public final class VipChatInviteClickListener implements View.OnClickListener {

    public LiveVideoFragment fragment;

    @Override
    public void onClick(View v) {
        LiveVideoFragment fragment = this.fragment;
        // TextUtils.isEmpty treats null and "" alike, so in either case nothing is tracked or
        // opened.
        if (TextUtils.isEmpty(fragment.getCurrentSid()))
            return;
        EventTracker.trackSourceTargetEvent("event_vip_chat_click",
                fragment.contactId, fragment.source);
        // The dialog is created lazily and kept in fragment.dialog, so later clicks reuse it.
        if (null == fragment.dialog) {
            fragment.dialog = VipChatDialogs.createVipChatDialog(
                    fragment.getActivity(),
                    fragment.getControlsView(),
                    fragment.source, fragment.getTitle(), fragment.contactId,
                    new VipChatCallback(fragment, 2));
        }
        // Checked again so that a null result from createVipChatDialog skips both show and the
        // show event.
        if (null != fragment.dialog) {
            fragment.dialog.show();
            EventTracker.trackSourceTargetEvent("event_vip_chat_invite_dialog_show",
                    fragment.contactId, fragment.source);
        }
    }

}
