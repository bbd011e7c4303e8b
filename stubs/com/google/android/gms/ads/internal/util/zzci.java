// Stand-in for a Google Mobile Ads internal class (its broadcast receiver registry): receivers by
// their intent filters.
package com.google.android.gms.ads.internal.util;

import java.util.HashMap;
import java.util.Map;

public final class zzci {
    public final Map b = new HashMap();
}
