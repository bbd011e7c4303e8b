package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the purchase screen layout (fragment_premium), kept under the name R8 gave
 * it: a to q are the kept views in id order.
 */
public final class Ql {
    public final View root;
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;

    public Ql(View root, View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k,
            View l, View m, View n, View o, View p, View q) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
