/*
 * Declares one callback method that receives a single untyped object.
 */
package com.google.android.gms.internal.ads;

public interface Il {
    void zza_4(Object obj);
}
