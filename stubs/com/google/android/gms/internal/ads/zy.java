// Stand-in for a Google Mobile Ads internal interface (a future's callback): b gets the result, q
// the failure.
package com.google.android.gms.internal.ads;

public interface zy {
    void b(Object result);

    void q(Throwable error);
}
