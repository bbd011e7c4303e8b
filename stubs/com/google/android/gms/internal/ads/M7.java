// Stand-in for a Google Mobile Ads internal class (a flag with its default value).
package com.google.android.gms.internal.ads;

public final class M7 {
    public static final M7 v7 = new M7(Boolean.FALSE);

    public final Object defaultValue;

    public M7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
