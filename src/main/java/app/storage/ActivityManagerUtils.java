/*
 * Returns ActivityManager's historical process exit records, passing null package, pid 0 and count
 * 0 unchanged.
 */
package app.storage;

import android.app.ActivityManager;

import java.util.List;

public abstract class ActivityManagerUtils {

    public static List exitReasons(ActivityManager activityManager) {
        List result = activityManager.getHistoricalProcessExitReasons(null, 0, 0);
        return result;
    }
}
