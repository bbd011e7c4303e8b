/*
 * Handles the two permission result callbacks registered by StoragePermissionFragment. Kind 0
 * follows the all-files-access settings screen, and kind 1 follows the runtime permission request.
 * Either way, success opens the clean screen through the fragment, and failure shows a short
 * permission-denied toast.
 */
package app.ui.storage;

import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;
import com.torteren.cleaner.R;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final StoragePermissionFragment fragment;
    public final int kind;

    public PermissionResultHandler(StoragePermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        int kind = this.kind;
        if (kind == 0) {
            ActivityResult result = (ActivityResult) o;
            // The returned ActivityResult is not consulted; access is re-checked with
            // Environment.isExternalStorageManager, which exists from API 30, the only level at
            // which launcher kind 0 is launched.
            if (Environment.isExternalStorageManager()) {
                fragment.openBeginClean();

            } else {
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        } else {
            Map<String, Boolean> result = (Map<String, Boolean>) o;
            // Both write and read must map to true. A missing entry yields null, which areEqual
            // treats as unequal to true, so a partial grant counts as denied.
            if (Intrinsics.areEqual(result.get("android.permission.WRITE_EXTERNAL_STORAGE"), true) && Intrinsics.areEqual(result.get("android.permission.READ_EXTERNAL_STORAGE"), true)) {
                fragment.openBeginClean();
            } else {
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
