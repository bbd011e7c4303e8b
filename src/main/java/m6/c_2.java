package m6;

public abstract class c_2 {
    /**
     * A shared empty array lets callers return zero entries without allocating.
     */
    public static final N5.d_2[] a = new N5.d_2[0];
    public static final W1.a_2 b = new W1.a_2("NULL", 1);
}
