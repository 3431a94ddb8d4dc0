/*
 * Confirm action of the unblock dialog. It walks from its dialog listener through the row holder
 * and factory to the MiBlackListActivity, then sends an unblock request for the user's entity ID.
 * The request is bound to the activity's lifetime through bindUntilDestroy. Its ApiResultCallback
 * of type 3 is registered with the activity before the call.
 */
package app.setting.block;

import android.view.View;

import app.profile.ApiResultCallback;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.setting.MiBlackListActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;
public final class UnblockClickListener implements View.OnClickListener {

    public final UnblockDialogListener owner;

    public UnblockClickListener(UnblockDialogListener unblockDialogListener) {
        this.owner = unblockDialogListener;
    }

    @Override
    public void onClick(View it) {
        UnblockDialogListener unblockDialogListener = this.owner;
        // The cast throws ClassCastException if the factory's owner is not a MiBlackListActivity.
        MiVideoChatActivity activity = (MiBlackListActivity) unblockDialogListener.owner.adapter.owner;
        String entityID = unblockDialogListener.user.getEntityID();
        int i = MiBlackListActivity.defaultType;
        LifecycleTransformer apiRequest = activity.bindUntilDestroy();
        ApiResultCallback apiResultCallback = new ApiResultCallback(activity, entityID, 3);
        activity.addApiCallback(apiResultCallback);
        ApiHelper.unblockUser(apiRequest, entityID, apiResultCallback);
    }
}
