/*
 * Cancellation exception that signals an aborted flow and carries the source object in a.
 */
package m6;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final transient Object a;

    public a_2(Object source) {
        super("Flow was aborted, no more elements needed");
        this.a = source;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No stack is captured, so creating it stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
