/*
 * Checks a list of permissions against the system one by one and stops at the first that is
 * missing. All-files access is checked as its own setting from Android 11 on and as write access
 * before that, the same substitution RequestFragment makes.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Whether every permission is granted; all-files access is its own setting from Android 11 on. */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            boolean granted;
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                // Before Android 11 there is no separate all-files switch, so write access stands
                // in as the grant that matters.
                granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                        : ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                return false;
            }
        }
        // Reached when every entry is granted, including the empty list.
        return true;
    }
}
