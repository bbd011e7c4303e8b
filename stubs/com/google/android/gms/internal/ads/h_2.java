// Stand-in for a Google Mobile Ads internal class (a task of its bundled player, chosen by kind):
// the stand-in has no player, so it does nothing.
package com.google.android.gms.internal.ads;

public final class h_2 implements Runnable {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
