/*
 * Receives the outcome of the account deletion request for one fragment. Mode 0 takes the
 * response. A null response, or any status other than 1, counts as failure. Status 1 moves on to a
 * push-disable call whose result handler is registered on the fragment. Any other mode treats its
 * argument as an error. Every failure path does the same three things in order: hides loading,
 * sends the deletion report event with result "fail", and shows a short toast.
 */
package deleteaccount;

import android.content.Context;
import android.widget.Toast;

import app.analytics.EventTracker;
import app.profile.ApiResultCallback;

import io.reactivex.functions.Consumer;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ApiResultHandler;

import com.trello.rxlifecycle2.LifecycleTransformer;

import app.analytics.params.EventParams;

public final class DeleteAccountResponseHandler implements Consumer {
    public final int mode;
    public final DeleteAccountFragment fragment;

    public DeleteAccountResponseHandler(DeleteAccountFragment deleteAccountFragment, int i) {
        this.mode = i;
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the response is of another type.
                VCProto.ApplyDeleteAccountResponse applyDeleteAccountResponse = (VCProto.ApplyDeleteAccountResponse) obj;
                DeleteAccountFragment deleteAccountFragment = this.fragment;
                if (applyDeleteAccountResponse == null) {
                    deleteAccountFragment.hideLoading();
                    EventParams createBaseParams = EventTracker.createBaseParams();
                    createBaseParams.put("result", "fail");
                    EventTracker.sendEvent("event_account_deletion_report_result", createBaseParams);
                    Context context = MiApp.instance;
                    Toast.makeText(context, context.getString(R.string.delete_failed), 0).show();
                } else if (applyDeleteAccountResponse.status == 1) {
                    LifecycleTransformer apiRequest = deleteAccountFragment.getApiRequest();
                    ApiResultHandler apiResultHandler = new ApiResultHandler(deleteAccountFragment, 10);
                    // The handler is registered on the fragment before disablePush starts, and the
                    // same lifecycle transformer is passed both to the call and to its
                    // ApiResultCallback.
                    deleteAccountFragment.addApiCallback(apiResultHandler);
                    ApiHelper.disablePush(apiRequest, new ApiResultCallback(apiRequest, apiResultHandler, 4));
                } else {
                    deleteAccountFragment.hideLoading();
                    EventParams createBaseParams2 = EventTracker.createBaseParams();
                    createBaseParams2.put("result", "fail");
                    EventTracker.sendEvent("event_account_deletion_report_result", createBaseParams2);
                    Context context2 = MiApp.instance;
                    Toast.makeText(context2, context2.getString(R.string.delete_failed), 0).show();
                }
                return;
            default:
                // The error object is not inspected; every error gets the same generic failure
                // report.
                this.fragment.hideLoading();
                EventParams createBaseParams3 = EventTracker.createBaseParams();
                createBaseParams3.put("result", "fail");
                EventTracker.sendEvent("event_account_deletion_report_result", createBaseParams3);
                Context context3 = MiApp.instance;
                Toast.makeText(context3, context3.getString(R.string.delete_failed), 0).show();
                return;
        }
    }
}
