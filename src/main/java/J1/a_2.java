package J1;

/**
 * String concatenation as the parser factory's error messages use it.
 */
public final class a_2 {
    private a_2() {
    }

    public static String h(String prefix, String value) {
        return prefix + value;
    }
}
