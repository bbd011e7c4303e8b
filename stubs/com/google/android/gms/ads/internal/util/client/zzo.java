// Stand-in for a Google Mobile Ads internal class (its logger).
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
