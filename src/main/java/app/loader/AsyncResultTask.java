package app.loader;

import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Lottie load: its result once known, and the listeners for a value and for a failure.
 */
public final class AsyncResultTask {
    public volatile LottieResult result;
    public final Set successListeners = new LinkedHashSet(1);
    public final Set failureListeners = new LinkedHashSet(1);
}
