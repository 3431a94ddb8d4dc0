package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import guide.AnchorPoint;
import permission.PermissionCallbacks;

/** Runtime permissions: check, request, and hand the result to PermissionCallbacks. */
public final class ConstraintUtil {
    private ConstraintUtil() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** rationale is not shown: the system dialog is asked for directly. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String rationale, int requestCode, String... perms) {
        fragment.requestPermissions(perms, requestCode);
    }

    /** Whether one of the denied perms can no longer be asked for (the user chose "don't ask again"). */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        for (String perm : perms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /** Splits the result into granted and denied permissions for every PermissionCallbacks receiver. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
                if (!granted.isEmpty()) {
                    callbacks.onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    callbacks.onPermissionsDenied(denied);
                }
            }
        }
    }

    /**
     * Places a guide hole over point.view: the overlay child's top and start margins become the
     * view's offset from layout (start measured from the right in right-to-left layouts), widened
     * by point.offset on each side; an oval hole gets half the larger side plus offset as radius.
     */
    public static void placeAnchor(AnchorPoint point, Activity activity, View layout) {
        int[] viewLocation = new int[2];
        int[] layoutLocation = new int[2];
        point.view.getLocationInWindow(viewLocation);
        layout.getLocationInWindow(layoutLocation);
        int left = viewLocation[0] - layoutLocation[0];
        boolean rtl = activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int start = rtl ? layout.getWidth() - left - point.view.getWidth() : left;
        point.startMargin = Math.max(0, start - point.offset);
        point.topMargin = Math.max(0, viewLocation[1] - layoutLocation[1] - point.offset);
        point.radius = Math.max(point.view.getWidth(), point.view.getHeight()) / 2 + point.offset;
    }
}
