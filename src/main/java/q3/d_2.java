package q3;

/**
 * The conditions a scheduled transport upload may wait for (datatransport's SchedulerConfig.Flag).
 */
public enum d_2 {
    DEVICE_IDLE
}
