/*
 * Declares two void methods, one receiving an II and one receiving an mI.
 */
package com.google.android.gms.internal.ads;

public interface lI {
    void g(II clock);

    void f(mI event);
}
