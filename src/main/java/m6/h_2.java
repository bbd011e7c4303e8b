/*
 * Shared Continuation with an empty context whose resumeWith discards every result, whether
 * success or failure.
 */
package m6;

public final class h_2 implements kotlin.coroutines.Continuation {
    public static final h_2 a = new h_2();

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
