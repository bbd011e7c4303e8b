package hooks;

import android.util.Log;

/** Hook run when the cleaner screen shows its options list; it logs it. */
public final class CleanerHooks {
    private CleanerHooks() {
    }

    public static void onOptionsShown() {
        Log.d("CleanerHooks", "onOptionsShown");
    }
}
