package common;

import android.app.Activity;
import android.util.Log;

/** Hook run once a guided-clean scan has finished; it notes the finished scan in the log. */
public final class Screens {
    private Screens() {
    }

    public static void afterScan(Activity activity) {
        Log.d("Screens", "afterScan: " + activity.getClass().getSimpleName());
    }
}
