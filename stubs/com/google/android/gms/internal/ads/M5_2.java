// Stand-in for a Google Mobile Ads internal class (a broadcast observer taking an event code): the
// stand-in serves no ads, so an event changes nothing.
package com.google.android.gms.internal.ads;

public final class M5_2 {
    public void c(int event) {
    }
}
