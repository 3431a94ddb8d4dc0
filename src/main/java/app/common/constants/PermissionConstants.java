/*
 * Groups Android permission names into two arrays: coarse location with phone state, and camera
 * with audio recording.
 */
package app.common.constants;

import android.Manifest;

public abstract class PermissionConstants {
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
    };

    public static final String[] mediaPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

}
