// Stand-in for a measurement internal class holding a shared counter.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class f2_2 {
    public static final AtomicInteger i = new AtomicInteger();
}
