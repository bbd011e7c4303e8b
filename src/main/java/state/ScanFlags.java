package state;

/** Whether the running scan was cancelled; a new scan starts with it cleared. */
public final class ScanFlags {
    public static boolean cancelled;

    private ScanFlags() {
    }
}
