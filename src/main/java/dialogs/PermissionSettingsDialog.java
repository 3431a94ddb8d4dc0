/*
 * Shows a dialog that explains the denied permissions. OK opens this app's system details page,
 * and Cancel only closes the dialog.
 */
package dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.topu.livechat.R;

import java.util.List;

/** Asks the user to allow permanently denied permissions in the app's system settings. */
public final class PermissionSettingsDialog {
    private PermissionSettingsDialog() {
    }

    public static void show(Activity activity, List perms) {
        // No dialog is shown while the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // The settings intent targets this package through a package URI, so the app's own details
        // page opens.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_prompt)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
