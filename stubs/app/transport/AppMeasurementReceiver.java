// Stand-in for a GMS measurement internal: the measurement service that counts the components
// registered with it and the ones that are initialized, keeps its log lines, answers feature
// flags from their defaults and runs its tasks at once (there is no measurement worker here).
package app.transport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurementReceiver {
    public int count;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final Log measurement = new Log();
    public final Settings settings = new Settings();
    public final Executor taskExecutor = Runnable::run;

    /** Throws unless the component exists and, where it is an Initializer, has been initialized. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component instanceof Initializer) {
            ((Initializer) component).ensureInitialized();
        }
    }

    /** The service's log, one channel per level. */
    public static final class Log {
        public final Channel errorLogger = new Channel();
        public final Channel infoLogger = new Channel();
    }

    /** One log level: keeps the lines it is given. */
    public static final class Channel {
        public final List<String> lines = new ArrayList<>();

        public void log(String line) {
            lines.add(line);
        }
    }

    /** Feature-flag lookup: with no remote settings, each flag has its default. */
    public static final class Settings {
        public boolean isEnabled(String appId, FeatureFlags flag) {
            return flag.defaultValue;
        }
    }
}
