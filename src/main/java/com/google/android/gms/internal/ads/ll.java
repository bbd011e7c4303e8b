/*
 * Wraps a ws and reads back its V, T, K and J fields, while b always returns an empty string and f
 * always returns false.
 */
package com.google.android.gms.internal.ads;

public class ll {

    public final ws source;

    public ll(ws source) {
        this.source = source;
    }

    public Is a() {
        return this.source.V;
    }

    public String b() {
        return "";
    }

    public boolean f() {
        return false;
    }

    public boolean c() {
        return this.source.T;
    }

    public boolean d() {
        return this.source.K;
    }

    public boolean e() {
        return this.source.J;
    }
}
