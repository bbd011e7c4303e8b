/*
 * Receives a store update-check result and, when an update is available and the flexible type is
 * allowed, starts a flexible in-app update flow for the splash activity. The activity's update
 * listener is registered before the flow starts, so progress from that flow reaches it.
 */
package splashflow;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.torteren.cleaner.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash screen's update check: when the store offers a newer version, a flexible update is
 * started (request code SplashActivity.requestCode) and followed by the splash's UpdateListener.
 */
public final class UpdateCheckCallback implements Function1<Object, Object> {
    public final SplashActivity activity;
    public final int kind;

    public UpdateCheckCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // A result that is not an AppUpdateInfo throws ClassCastException here.
        AppUpdateInfo info = (AppUpdateInfo) result;
        AppUpdateManager manager = this.activity.getAppUpdateManager();
        // With no update manager, or no flexible update on offer, nothing is registered or
        // started.
        if (manager != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            manager.registerListener(this.activity.getUpdateListener());
            try {
                manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this.activity, this.activity.getRequestCode());
            } catch (IntentSender.SendIntentException e) {
                Log.e("InAppUpdate", "update flow not started", e);
            }
        }
        return Unit.INSTANCE;
    }
}
