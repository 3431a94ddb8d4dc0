/*
 * Opens a confirmation dialog when a blocked user's name is tapped, and logs that the dialog was
 * shown. Each click creates a new TypedDialogView of type 0 and stores it on the
 * MiBlackListActivity, replacing any earlier one. The dialog's first text dismisses it; its second
 * runs an UnblockClickListener through a ClickDelegateListener. The show event carries the current
 * user's jid and the target's entity ID.
 */
package app.setting.block;

import android.view.View;

import co.weldania.core.dao.User;

import com.galtavik.happy.module.dialog.ClickDelegateListener;
import com.galtavik.happy.ui.widgets.DialogDismissListener;
import com.galtavik.happy.module.dialog.TypedDialogView;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.module.setting.MiBlackListActivity;

import app.analytics.EventTracker;
import app.account2.SessionManager;
import app.databinding.TextPairBinding;

import app.analytics.params.EventParams;
public final class UnblockDialogListener implements View.OnClickListener {

    public final BlockedUserViewHolder owner;
    public final User user;

    public UnblockDialogListener(BlockedUserViewHolder blockedUserViewHolder, User user) {
        this.owner = blockedUserViewHolder;
        this.user = user;
    }

    @Override
    public void onClick(View it) {
        BlockedUserViewHolder blockedUserViewHolder = this.owner;
        DiscoveryViewHolderFactory discoveryViewHolderFactory = blockedUserViewHolder.adapter;
        ((MiBlackListActivity) discoveryViewHolderFactory.owner).dialog = new TypedDialogView((MiBlackListActivity) discoveryViewHolderFactory.owner, 0);
        TypedDialogView dialog = ((MiBlackListActivity) discoveryViewHolderFactory.owner).dialog;
        UnblockClickListener listener = new UnblockClickListener(this);
        ((TextPairBinding) dialog.binding4).firstText.setOnClickListener(new DialogDismissListener(dialog));
        ((TextPairBinding) dialog.binding4).secondText.setOnClickListener(new ClickDelegateListener(listener));
        ((MiBlackListActivity) discoveryViewHolderFactory.owner).dialog.show();
        // The event is sent only after show has been called, so it follows the dialog appearing.
        String entityId = this.user.getEntityID();
        EventParams createBaseParams = EventTracker.createBaseParams();
        createBaseParams.put("jid", SessionManager.getJid());
        createBaseParams.put("target_jid", entityId);
        EventTracker.sendEvent("event_unblock_dialog_show", createBaseParams);
    }
}
