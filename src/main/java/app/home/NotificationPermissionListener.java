/*
 * Handles a dialog button press after a notification-permission result arrives. It dismisses the
 * dialog and, when the first result is not granted, either requests the permission again or opens
 * this app's page in the system settings. A granted result only dismisses the dialog.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.torteren.cleaner.ui.HomeActivity;

import androidx.core.app.ActivityCompat;

public final class NotificationPermissionListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    /**
     * Only index 0 is read, so the array must hold at least one entry.
     */
    public final int[] permissionResults;

    public NotificationPermissionListener(int[] grantResults, HomeActivity homeActivity) {
        this.permissionResults = grantResults;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog is tolerated, and the permission handling below still runs.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        if (this.permissionResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Ask again while the system still allows it, otherwise send the user to the app settings
            if (this.activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 105);
                return;
            }
            HomeActivity homeActivity = this.activity;
            Log.e(homeActivity.tag, "openSettings: working");
            Intent intent = new Intent();
            // Opens this app's own application-details screen by building a package: URI from its
            // package name.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setFlags(67108864);
            intent.setData(Uri.fromParts("package", homeActivity.getPackageName(), (String) null));
            homeActivity.startActivity(intent);
        }
    }
}
