package permission;

import java.util.ArrayList;

/** A screen that asks for runtime permissions and hears which were refused. */
public interface PermissionListener {
    void requestPermissions(ArrayList permissions);

    void onPermissionsDenied(int requestCode, ArrayList permissions);
}
