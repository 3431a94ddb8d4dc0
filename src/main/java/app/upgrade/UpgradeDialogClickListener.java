/*
 * Handles a button on the upgrade dialog, choosing its action by the clickType given at
 * construction. Any non-zero type closes the dialog activity without a transition and opens the
 * download intent for the upgrade activity's downUrl. Type 0 instead records the version as
 * ignored, so later update checks skip it. Both paths dismiss the dialog and log an analytics
 * event.
 */
package app.upgrade;

import android.content.DialogInterface;

import app.analytics.EventTracker;
import app.helper.UpgradeHelper;
import app.prefs.ConfigPreferences;

import com.galtavik.happy.module.upgrade.MiUpgradeDialogActivity;

import java.util.HashSet;
import java.util.Set;

public final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {

    public final MiUpgradeDialogActivity upgradeActivity;
    public final MiUpgradeDialogActivity dialogActivity;
    public final int clickType;

    public UpgradeDialogClickListener(MiUpgradeDialogActivity upgradeActivity,
                                      MiUpgradeDialogActivity dialogActivity,
                                      int type) {
        this.clickType = type;
        this.upgradeActivity = upgradeActivity;
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (clickType != 0) {
            MiUpgradeDialogActivity activity = dialogActivity;
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity = upgradeActivity;
            activity.startActivity(UpgradeHelper.buildDownloadIntent(activity.downUrl));
            dialog.dismiss();
            EventTracker.trackSimpleEvent("event_upgrade_dialog_do_upgrade_unforced");
        } else {
            MiUpgradeDialogActivity activity = dialogActivity;
            activity.finish();
            activity.overridePendingTransition(0, 0);
            int versionCode = upgradeActivity.versionCode;
            Set<String> versions = ConfigPreferences.getInstance().getStringSetValue("versions_never_remind");
            // A missing or empty stored set is replaced by a new HashSet before the version is
            // added.
            if (versions == null || versions.isEmpty()) {
                versions = new HashSet<String>();
            }
            // Version codes are stored as strings, so 45 becomes "45".
            versions.add(String.valueOf(versionCode));
            // commit writes synchronously, so the value is saved before the activity goes away.
            ConfigPreferences.getInstance().prefs.edit().putStringSet("versions_never_remind", versions).commit();
            UpgradeHelper.getNeverRemindVersions();
            // Adding the version to the reminded set as well keeps the notification path from
            // showing it.
            UpgradeHelper.addRemindedVersion(upgradeActivity.versionCode);
            dialog.dismiss();
            EventTracker.trackSimpleEvent("event_upgrade_dialog_ignore");
        }
    }
}
