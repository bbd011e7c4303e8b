// Stand-in for a measurement internal class (the analytics engine): f runs a task on it; it keeps
// whether data collection is enabled.
package com.google.android.gms.internal.measurement;

public final class m0_2 {
    public volatile boolean dataCollectionEnabled = true;

    public void f(Runnable task) {
        task.run();
    }
}
