package q3;

import java.util.Map;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The transport scheduler config: its clock and the timing of each priority (datatransport's
 * SchedulerConfig, package-private there).
 */
public final class a_2 {
    public final Object clock;
    public final Map values;

    public a_2(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
