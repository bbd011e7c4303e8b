package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding that R8 merged for the cleaner layout (activity_cleaner) and the image/video
 * layout (activity_images): a is the root and b to o the kept views in id order. The getters
 * give the cleaner layout's names for its views.
 */
public final class bk {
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

    public bk(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l,
            View m, View n, View o) {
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
    }

    public MaterialButton getCleanButton() {
        return (MaterialButton) d;
    }

    public ProgressBar getProgressBar() {
        return (ProgressBar) j;
    }

    public RecyclerView getRecyclerView() {
        return (RecyclerView) k;
    }

    public TextView getEmptyText() {
        return (TextView) n;
    }
}
