package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for a measurement internal class holding a shared counter.
public final class f2_2 {
    public static final AtomicInteger i = new AtomicInteger();
}
