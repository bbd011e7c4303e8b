package app.compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The framework handles that recreating an activity below API 28 needs, looked up once: the
 * activity thread class, its relaunch and stop methods, and the activity's token and main-thread
 * fields. A handle that the platform lacks stays null.
 */
public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    public static final Method performStopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacyMethod = findMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method requestRelaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private ActivityRecreateHelper() {
    }

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable notFound) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable notFound) {
            return null;
        }
    }

    private static Method findMethod(String name, Class... parameterTypes) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable notFound) {
            return null;
        }
    }

    /**
     * Stops the activity of the token on its activity thread, ahead of anything queued, when the
     * activity is still the one that was being recreated.
     */
    public static boolean queueOnStop(Object token, int recreatingHashCode, Activity activity) {
        try {
            Object currentToken = tokenField.get(activity);
            if (currentToken != token || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            Object activityThread = mainThreadField.get(activity);
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (performStopMethod != null) {
                        performStopMethod.invoke(activityThread, currentToken, false, "AppCompat recreation");
                    } else {
                        performStopLegacyMethod.invoke(activityThread, currentToken, false);
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable failed) {
            return false;
        }
    }
}
