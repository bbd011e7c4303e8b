package m6;

import W5.p_2;

/**
 * Wraps a context together with a throwable.
 */
public final class g_2 implements N5.i_2 {
    public final N5.i_2 a;
    public final Throwable b;

    public g_2(N5.i_2 context, Throwable th) {
        this.a = context;
        this.b = th;
    }

    /**
     * Every lookup, fold and combine goes to the wrapped context; the stored throwable affects
     * none of them.
     */
    @Override
    public final N5.g_2 d(N5.h_2 key) {
        return a.d(key);
    }

    @Override
    public final N5.i_2 i(N5.h_2 key) {
        return a.i(key);
    }

    @Override
    public final Object t(Object initial, p_2 operation) {
        return a.t(initial, operation);
    }

    @Override
    public final N5.i_2 u(N5.i_2 context) {
        return a.u(context);
    }
}
