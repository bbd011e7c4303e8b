/*
 * Coroutine body that logs a failed APK deletion at error level under the tag DeleteApks, passing
 * the stored exception so its stack trace is logged as well.
 */
package app.apk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteApksErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

        public final Exception error;

        public DeleteApksErrorLogger(Exception error, Continuation continuation) {
            super(2, continuation);
            this.error = error;
        }

        @Override // SuspendLambda
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the resumed value carries a failure, so logging happens only on a normal
            // resume.
            ResultKt.throwOnFailure(obj);
            int e = Log.e("DeleteApks", "Error deleting APK files", this.error);
            // The result is the int returned by Log.e, boxed, not Unit.INSTANCE.
            return new Integer(e);
        }

        @Override // Function2
        public final Object invoke(Object obj, Object obj2) {
            // Builds a fresh copy through create for the given continuation and runs it at once
            // with Unit as the resumed value. If obj is not a CoroutineScope, the cast throws.
            return ((DeleteApksErrorLogger)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // SuspendLambda
        public final Continuation create(Object obj, Continuation continuation) {
            return new DeleteApksErrorLogger(this.error, continuation);
        }
    }
