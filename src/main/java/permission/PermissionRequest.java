/*
 * Gathers permissions, then request either answers at once when PermissionUtils finds all of them
 * granted, or adds a headless RequestFragment to the activity. That fragment opens the settings
 * screen or the system dialog as soon as it is created and answers from the result. Whatever the
 * path, the callback receives the whole list and a fresh check of all of it, so a partial grant
 * counts as not granted. The context must be a FragmentActivity, or the cast in request fails.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions from a FragmentActivity and answers the callback once the user has chosen:
 * all-files access through its settings screen, the others through the system dialog.
 */
public final class PermissionRequest {
    private final Context context;
    /**
     * The same list object goes to the fragment, so permissions added after request still count in
     * its final check; duplicates are kept and simply checked twice.
     */
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(Callback callback) {
        // An empty list passes this check, so the callback gets true without any UI.
        if (PermissionUtils.isGranted(context, permissions)) {
            callback.onResult(permissions, true);
            return;
        }
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(permissions, callback), "permission").commitNow();
    }

    public interface Callback {
        void onResult(List<String> permissions, boolean allGranted);
    }

    public static final class RequestFragment extends Fragment {
        private final List<String> permissions;
        private final Callback callback;
        /**
         * Both launchers are registered in field initialisers, which run during construction and
         * so before the fragment is created, as the Activity Result API requires.
         */
        private final ActivityResultLauncher<Intent> settings =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> answer());
        private final ActivityResultLauncher<String[]> dialog =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> answer());

        RequestFragment(List<String> permissions, Callback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // From Android 11 on, all-files access is a settings toggle instead of a dialog
            // permission, so this screen is opened for the app's own package.
            if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } else {
                List<String> asked = new ArrayList<>(permissions);
                // Below Android 11 all-files access becomes WRITE_EXTERNAL_STORAGE, as in
                // PermissionUtils; for example, [MANAGE_EXTERNAL_STORAGE, CAMERA] is asked as
                // [CAMERA, WRITE_EXTERNAL_STORAGE].
                if (asked.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    asked.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                dialog.launch(asked.toArray(new String[0]));
            }
        }

        private void answer() {
            // The result map is ignored and the grants are checked again, so both launchers answer
            // the same way.
            callback.onResult(permissions, PermissionUtils.isGranted(requireContext(), permissions));
            // The fragment removes itself once it has answered, so the next request adds a fresh
            // one.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
