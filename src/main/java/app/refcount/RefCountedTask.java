package app.refcount;

/**
 * A task that runs onDrained once its count of pending parts reaches 0; lock guards the count,
 * and error keeps a count that went below 0.
 */
public abstract class RefCountedTask {
    public final Object lock = new Object();
    public boolean released;
    public long pendingCount;
    public Exception error;

    public abstract void onDrained();
}
