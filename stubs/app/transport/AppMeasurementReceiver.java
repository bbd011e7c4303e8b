// Stand-in for a GMS measurement internal: the measurement service that counts the components
// registered with it and the ones that are initialized.
package app.transport;

import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurementReceiver {
    public int count;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
