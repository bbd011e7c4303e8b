/*
 * CoroutineContext that pairs an inner context with a Throwable and forwards all four context
 * operations to the inner context, so b can be read only as a field.
 */
package m6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class g_2 implements CoroutineContext {
    public final CoroutineContext a;
    public final Throwable b;

    public g_2(CoroutineContext context, Throwable th) {
        this.a = context;
        this.b = th;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return a.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return a.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return a.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The result comes from the inner context alone, so neither the wrapper nor b carries
        // over.
        return a.plus(context);
    }
}
