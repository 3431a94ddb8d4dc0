package com.galtavik.happy.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks up installed packages.
 */
public final class PackageUtils {
    private PackageUtils() {}

    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo findPackage(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
