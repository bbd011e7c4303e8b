// Stand-in for a measurement internal class: a call before trigger work; the stand-in has no
// measurement service, so it does nothing.
package com.google.android.gms.internal.measurement;

public final class P3_2 {
    public static void a() {
    }
}
