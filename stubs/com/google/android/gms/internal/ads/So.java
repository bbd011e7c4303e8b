// Stand-in for a Google Mobile Ads internal class (a task, chosen by kind, on a receiver and its
// context): the stand-in serves no ads, so it does nothing.
package com.google.android.gms.internal.ads;

public final class So implements Runnable {
    public final Object target;
    public final int kind;
    public final Object context;

    public So(Object target, int kind, Object context) {
        this.target = target;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
