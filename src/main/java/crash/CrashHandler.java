package crash;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Process-wide handler for uncaught exceptions that screens install: it records the exception
 * to Crashlytics, then hands it to the handler that was in place before the first one of these.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    public Activity activity;
    public View rootView;
    public FirebaseCrashlytics crashlytics;

    /**
     * Lets go of a destroyed screen: the installed handler that holds it keeps recording, without
     * the screen and its views.
     */
    public static void release(Activity activity) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof CrashHandler && ((CrashHandler) current).activity == activity) {
            ((CrashHandler) current).activity = null;
            ((CrashHandler) current).rootView = null;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception on " + (activity != null ? activity.getClass().getSimpleName() : "no screen"), throwable);
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
