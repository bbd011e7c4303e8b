package q3;

import java.util.Set;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * One priority's upload timing in the transport scheduler config (datatransport's
 * SchedulerConfig.ConfigValue, package-private there).
 */
public final class b_2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public b_2(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
