/*
 * Stores the server's pending-deletion flag and deletion time in config preferences. It later
 * reads that time back to show a dialog that lets the user cancel the deletion, tells them roughly
 * how many hours remain, and logs the dialog impression.
 */
package app.account;

import android.content.Context;
import android.text.Html;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.DateTimeUtils;

import account.dialog.ActionCallback;
import account.dialog.CancelDeletionDialog;

import app.analytics.EventTracker;
import app.chat.core.MultiRoleDelegate;
import app.prefs.ConfigPreferences;

import app.analytics.params.EventParams;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class DeleteAccountUtils {
    public static void saveDeleteAccountStatus(VCProto.UserStatusInfo userStatusInfo) {
        if (userStatusInfo != null) {
            ConfigPreferences.getInstance().putBooleanValue("apply_delete_account", userStatusInfo.isApplyDeleteAccount);
            ConfigPreferences.getInstance().putIntValue(userStatusInfo.deleteAccountTime, "delete_account_time");
        } else {
            // A null status resets both keys, so no deletion is pending and the stored time is 0.
            ConfigPreferences.getInstance().putBooleanValue("apply_delete_account", false);
            ConfigPreferences.getInstance().putIntValue(0, "delete_account_time");
        }
    }

    public static void showCancelDeletionDialog(Context context, ActionCallback actionCallback) {
        int deleteTime = ConfigPreferences.getInstance().getIntValue("delete_account_time");
        CancelDeletionDialog dialog = new CancelDeletionDialog(context);
        long deleteAt = ((long) deleteTime);
        String label = DateTimeUtils.todayLabel;
        // The stored time is treated as seconds since the epoch and compared against the current
        // UTC time in seconds.
        long now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;
        long remaining = deleteAt > now ? deleteAt - now : 0;
        // Remaining time in whole hours, at least one
        if (remaining < 3600) {
            deleteTime = 1;
        } else {
            // Hours round down, so 7199 seconds left gives 1 and 7200 gives 2. A past or zero time
            // gives a remaining time of 0, which shows as 1.
            deleteTime = (int) (remaining / 3600);
        }
        dialog.binding8.subtitleText.setText(Html.fromHtml(context.getResources().getString(R.string.cancel_deletion_content, Integer.valueOf(deleteTime))));
        EventParams createBaseParams = EventTracker.createBaseParams();
        createBaseParams.put("remaining_time", String.valueOf(deleteTime));
        EventTracker.sendEvent("event_account_deletion_tips_dialog_show", createBaseParams);
        // The caller's callback is attached before show() so that the dialog's actions reach it.
        dialog.listener = new MultiRoleDelegate(actionCallback, 4);
        dialog.show();
    }
}
