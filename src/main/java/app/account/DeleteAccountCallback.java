/*
 * Receives the response to a delete-account request as an Rx consumer and records an
 * account-deletion-cancel analytics event. It marks the event as success only for a non-null
 * response whose status is 1.
 */
package app.account;

import io.reactivex.functions.Consumer;

import app.analytics.EventTracker;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class DeleteAccountCallback implements Consumer {
    @Override
    public final void accept(Object obj) {
        VCProto.ApplyDeleteAccountResponse applyDeleteAccountResponse = (VCProto.ApplyDeleteAccountResponse) obj;
        if (applyDeleteAccountResponse == null || applyDeleteAccountResponse.status != 1) {
            EventTracker.trackAccountDeletionCancel("fail", "request failed");
        } else {
            EventTracker.trackAccountDeletionCancel("success", "");
        }
    }
}
