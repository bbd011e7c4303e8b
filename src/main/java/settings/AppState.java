package settings;

/** When set, the guided clean sizes the selection without showing its progress dialog. */
public final class AppState {
    public static boolean dialogDisabled;

    private AppState() {
    }
}
