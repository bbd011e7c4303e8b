package J1;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * String concatenation as the parser factory's error messages use it.
 */
public final class a_2 {
    private a_2() {
    }

    public static String h(String prefix, String value) {
        return prefix + value;
    }
}
