package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads internal interface (a future's callback): b gets the result, q
// the failure.
public interface zy {
    void b(Object result);

    void q(Throwable error);
}
