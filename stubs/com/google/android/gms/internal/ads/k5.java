// Stand-in for a Google Mobile Ads internal class (a broadcast observer): the stand-in serves no
// ads, so a broadcast changes nothing.
package com.google.android.gms.internal.ads;

public final class k5 {
    public void c() {
    }
}
