package app.sink;

/**
 * Receives a loaded value.
 */
public interface ResultSink {
    void deliver(Object value);
}
