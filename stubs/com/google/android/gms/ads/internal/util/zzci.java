// Stand-in for a Google Mobile Ads internal class (its broadcast receiver registry): receivers by
// their intent filters.
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public final class zzci {
    public final Map<BroadcastReceiver, IntentFilter> b = new HashMap<>();
}
