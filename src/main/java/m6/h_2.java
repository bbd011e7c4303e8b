package m6;

public final class h_2 implements N5.d_2 {
    /**
     * A single shared instance; any result passed to resumeWith is discarded.
     */
    public static final h_2 a = new h_2();

    @Override
    public final N5.i_2 getContext() {
        return N5.j.a;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
