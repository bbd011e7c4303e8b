package com.google.android.gms.internal.ads;

public class ll {

    public final ws a;

    public ll(ws source) {
        this.a = source;
    }

    /**
     * Every getter except b and f reads the ws given to the constructor, so results follow its
     * current fields.
     */
    public Is a() {
        return this.a.V;
    }

    public String b() {
        return "";
    }

    public boolean f() {
        return false;
    }

    public boolean c() {
        return this.a.T;
    }

    public boolean d() {
        return this.a.K;
    }

    public boolean e() {
        return this.a.J;
    }
}
