/*
 * One RxJava Consumer whose kind, fixed at construction, picks the role it plays: 0 handles chat
 * message events, 1 and 3 handle a status response, 2 and any other value handle an error. Kind 0
 * opens the notice dialog activity from a message's title and text. The response kinds clear the
 * manager's checkInProgress flag, then open the notice or the blocking dialog activity depending
 * on maintananceStatus. The error kinds only clear the flag, so a later check can start.
 */
package app.maintenance;

import android.text.TextUtils;
import android.util.Log;

import events.ChatEvent;
import io.reactivex.functions.Consumer;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.maintanance.MaintenanceDialogActivity;
import com.galtavik.happy.module.maintanance.MaintenancePrepareDialogActivity;

import java.util.Objects;

public final class MaintenanceStatusConsumer implements Consumer {
    /**
     * Chooses the branch in accept; any value other than 0 to 3 reaches the error handler and
     * expects a Throwable.
     */
    public final int kind;
    public final MaintenanceStatusManager manager;

    public MaintenanceStatusConsumer(MaintenanceStatusManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        // Each case casts value to its branch's type, so a consumer must be subscribed to a
        // matching stream or accept throws ClassCastException.
        switch (this.kind) {
            case 0:
                onMessageAdded(((ChatEvent) value));
                break;
            case 1:
                onStatusUntilResponse(((VCProto.MaintananceStatusResponse) value));
                break;
            case 2:
                onStatusUntilError();
                break;
            case 3:
                onStatusResponse(((VCProto.MaintananceStatusResponse) value));
                break;
            default:
                onStatusError(((Throwable) value));
                break;
        }
    }

    private void onMessageAdded(ChatEvent event) {
        try {
            event.message.getTextString();
            Objects.toString(event.message.valueForKey("message-title"));

            // The title comes from the "message-title" value and the body from the message text;
            // any exception, such as a failed cast of the title, is caught, so the event
            // subscription is not ended by an error.
            MaintenancePrepareDialogActivity
                    .show((String) event.message.valueForKey("message-title"), event.message.getTextString());
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    private void onStatusUntilResponse(VCProto.MaintananceStatusResponse response) {
        // Cleared before anything else, so even a response that shows nothing lets the next check
        // run.
        manager.checkInProgress.set(false);
        // Only status == 1 responses act; maintananceStatus 0 returns at once, 1 opens the notice,
        // 2 the blocking dialog, and other values show nothing.
        if (response != null && response.status == 1) {
            response.toString();
            if (response.maintananceStatus == 0) {
                return;
            }
            // TextUtils.isEmpty treats null and "" alike; e.g. a status-2 response with an empty
            // title shows nothing.
            if (!TextUtils.isEmpty(response.description) && !TextUtils.isEmpty(response.title)) {
                int maintananceStatus = response.maintananceStatus;
                if (1 == maintananceStatus) {
                    MaintenancePrepareDialogActivity.show(response.title, response.description);
                } else if (2 == maintananceStatus) {
                    MaintenanceDialogActivity.show(response.title, response.description);
                }
            }
        }
    }

    private void onStatusUntilError() {
        manager.checkInProgress.set(false);
    }

    private void onStatusResponse(VCProto.MaintananceStatusResponse response) {
        // Same steps as onStatusUntilResponse; the two differ only in which request path delivers
        // the response.
        manager.checkInProgress.set(false);
        if (response != null && response.status == 1) {
            response.toString();
            if (response.maintananceStatus == 0) {
                return;
            }

            if (!TextUtils.isEmpty(response.description) && !TextUtils.isEmpty(response.title)) {
                int maintenanceStatus = response.maintananceStatus;
                if (1 == maintenanceStatus) {
                    MaintenancePrepareDialogActivity.show(response.title, response.description);
                } else if (2 == maintenanceStatus) {
                    MaintenanceDialogActivity.show(response.title, response.description);
                }
            }
        }
    }

    private void onStatusError(Throwable error) {
        // The error goes no further; clearing the flag is what lets checkStatus try again.
        manager.checkInProgress.set(false);
    }
}
