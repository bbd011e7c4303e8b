package updates;

import android.app.NotificationManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;

import inappupdate.UpdateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The update state found when the splash screen resumes: an update that was downloaded while the
 * app was away is installed now.
 */
public final class UpdateHandler implements Function1<Object, Object> {
    public final UpdateListener listener;
    public final int kind;
    public final NotificationManager notificationManager;

    public UpdateHandler(UpdateListener listener, int kind, NotificationManager notificationManager) {
        this.listener = listener;
        this.kind = kind;
        this.notificationManager = notificationManager;
    }

    @Override
    public Object invoke(Object info) {
        if (((AppUpdateInfo) info).installStatus() == InstallStatus.DOWNLOADED) {
            this.listener.completeUpdate();
        }
        return Unit.INSTANCE;
    }
}
