package tools;

import android.util.Log;

/** Hook run when the first guided-clean screen reaches its scan-complete state; it logs it. */
public final class ScanHooks {
    private ScanHooks() {
    }

    public static void onScanComplete() {
        Log.d("ScanHooks", "onScanComplete");
    }
}
