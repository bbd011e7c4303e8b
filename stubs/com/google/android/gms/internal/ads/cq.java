// Stand-in for a Google Mobile Ads internal class holding the executor c for broadcast work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class cq {
    public final Executor c;

    public cq(Executor executor) {
        this.c = executor;
    }
}
