/*
 * Declares two boolean methods, one taking an rG, and three methods that take or return a long.
 */
package com.google.android.gms.internal.ads;

public interface II {
    boolean c(rG value);

    boolean zzp();

    void b(long value);

    long zzb();

    long zzc();
}
