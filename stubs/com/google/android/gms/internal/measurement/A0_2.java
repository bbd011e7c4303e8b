// Stand-in for a measurement internal class (the task that sets data collection on or off).
package com.google.android.gms.internal.measurement;

public final class A0_2 implements Runnable {
    private final m0_2 measurement;
    private final boolean enabled;

    public A0_2(m0_2 measurement, boolean enabled) {
        this.measurement = measurement;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        measurement.dataCollectionEnabled = enabled;
    }
}
