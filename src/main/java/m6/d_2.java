package m6;

public abstract class d_2 {
    /**
     * Implementations receive the pool they belong to in both calls.
     */
    public abstract boolean a(b_2 slotPool);

    public abstract N5.d_2[] b(b_2 slotPool);
}
