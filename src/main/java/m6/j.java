/*
 * Function reference object for FlowCollector.emit, callable as a three-argument function of
 * collector, value and continuation.
 */
package m6;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class j extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance, whose constructor arguments record arity 3 and the emit signature.
     */
    public static final j i = new j(3, kotlinx.coroutines.flow.FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // The result of emit is returned as is.
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(value, (kotlin.coroutines.Continuation) continuation);
    }

    public j(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
