/*
 * Publishes j.i as a, checked during class initialization to be a three-argument function.
 */
package m6;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class k {
    public static final j a;

    static {
        j emitFunctionReference = j.i;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emitFunctionReference, 3);
        a = emitFunctionReference;
    }
}
