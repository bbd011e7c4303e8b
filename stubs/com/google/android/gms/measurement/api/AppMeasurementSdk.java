// Stand-in for the measurement SDK handle that the analytics connector holds: its engine a.
package com.google.android.gms.measurement.api;

import com.google.android.gms.internal.measurement.m0_2;

public final class AppMeasurementSdk {
    public final m0_2 a;

    public AppMeasurementSdk(m0_2 measurement) {
        this.a = measurement;
    }
}
