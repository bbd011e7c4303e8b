package m6;

import W5.q_2;

import X5.h_2;

/**
 * Reference to emit with arity 3.
 */
public final class j extends h_2 implements q_2 {
    public static final j i = new j(3, l6.g_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // Arguments arrive as collector, value and continuation in that order, and are cast before
        // forwarding.
        return ((l6.g_2) collector).emit(value, (N5.d_2) continuation);
    }

    public j(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
