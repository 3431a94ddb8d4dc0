/*
 * Version codes are kept as decimal strings in two ConfigPreferences string sets and are read back
 * as Integer sets. Only the reminded set is written here.
 */
package app.helper;

import android.content.Intent;
import android.net.Uri;

import app.prefs.ConfigPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Upgrade bookkeeping kept in ConfigPreferences as string sets: the versions the user chose to
 * ignore and the versions already announced; and the intent that opens a download link.
 */
public abstract class UpgradeHelper {
    public static Set<Integer> getNeverRemindVersions() {
        return toVersions(ConfigPreferences.getInstance().getStringSetValue("versions_never_remind"));
    }

    public static Set<Integer> getRemindedVersions() {
        return toVersions(ConfigPreferences.getInstance().getStringSetValue("versions_reminded"));
    }

    public static void addRemindedVersion(int versionCode) {
        // The stored set is copied before the add, so the stored instance is never changed in
        // place and putStringSet receives a new set.
        Set stored = ConfigPreferences.getInstance().getStringSetValue("versions_reminded");
        Set<String> versions = stored == null ? new HashSet<>() : new HashSet<String>(stored);
        // Adding a version already reminded leaves the set unchanged.
        versions.add(String.valueOf(versionCode));
        ConfigPreferences.getInstance().prefs.edit().putStringSet("versions_reminded", versions).apply();
    }

    public static Intent buildDownloadIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static Set<Integer> toVersions(Set stored) {
        Set<Integer> versions = new HashSet<>();
        // With no set stored, the result is an empty set, not null.
        if (stored != null) {
            for (Object version : stored) {
                // Each entry is cast to String and parsed. An entry that is not numeric throws
                // NumberFormatException.
                versions.add(Integer.valueOf((String) version));
            }
        }
        return versions;
    }
}
