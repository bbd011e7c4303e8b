package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads internal interface (a signal callback binder).
public interface id {
}
