package m6;

import X5.v_2;

public abstract class k {
    public static final j a;

    static {
        // The shared emit reference is passed to v_2.b with arity 3 before it is stored.
        j emitFunctionReference = j.i;
        v_2.b(3, emitFunctionReference);
        a = emitFunctionReference;
    }
}
