package permission;

import java.util.ArrayList;

/** Result of a runtime permission request, split by ConstraintUtil.onRequestPermissionsResult. */
public interface PermissionCallbacks {
    void onPermissionsGranted(int requestCode, ArrayList perms);

    void onPermissionsDenied(ArrayList perms);
}
