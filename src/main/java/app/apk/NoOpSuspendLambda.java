/*
 * Kotlin SuspendLambda of two parameters that does no work. Like the other lambdas in this
 * package, invoke builds a fresh instance through create and runs invokeSuspend on it directly.
 */
package app.apk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that does nothing and yields Unit.INSTANCE.
 */
public final class NoOpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * The arity given here applies only to this instance; create always builds copies with
         * arity 2.
         */
        public NoOpSuspendLambda(int i, Continuation continuation) {
            super(i, continuation);
        }

        @Override // SuspendLambda
        public final Object invokeSuspend(Object obj) {
            // A failed resume value is rethrown rather than ignored.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }

        @Override // Function2
        public final Object invoke(Object obj, Object obj2) {
            // If obj is not a CoroutineScope, the cast throws before any work runs.
            return ((NoOpSuspendLambda)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // SuspendLambda
        public final Continuation create(Object obj, Continuation continuation) {
            return new NoOpSuspendLambda(2, continuation);
        }
    }
