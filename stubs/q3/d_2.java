package q3;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The conditions a scheduled transport upload may wait for (datatransport's SchedulerConfig.Flag).
 */
public enum d_2 {
    DEVICE_IDLE
}
