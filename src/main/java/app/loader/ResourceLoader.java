package app.loader;

import app.sink.ResultSink;

import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

/**
 * A loader that delivers its source's value to a sink, one delivery at a time.
 */
public final class ResourceLoader {
    public final Semaphore semaphore = new Semaphore(1);
    public ResultSink resultSink;
    public final Source source;

    public ResourceLoader(Source source) {
        this.source = source;
    }

    public interface Source {
        Object value();
    }
}
