// Stand-in for a Google Mobile Ads internal interface (a signal callback binder).
package com.google.android.gms.internal.ads;

public interface id {
}
