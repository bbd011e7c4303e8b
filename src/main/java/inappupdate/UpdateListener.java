package inappupdate;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Follows a flexible in-app update that target (the splash screen) started: once the new version
 * is downloaded it is installed.
 */
public final class UpdateListener implements InstallStateUpdatedListener {
    public final int kind;
    public final Activity target;

    public UpdateListener(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            completeUpdate();
        }
    }

    public void completeUpdate() {
        Log.d("InAppUpdate", "update downloaded, installing");
        AppUpdateManagerFactory.create(this.target).completeUpdate();
    }
}
