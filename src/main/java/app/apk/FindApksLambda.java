/*
 * Coroutine body that scans one directory tree for .apk files by calling ApkListFragment.byUuid,
 * and yields the resulting list of File as its value.
 */
package app.apk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class FindApksLambda extends SuspendLambda implements Function2<Object, Object, Object> {

        public final ApkListFragment fragment;
        public final File file;

        public FindApksLambda(ApkListFragment apkListFragment, File file, Continuation continuation) {
            super(2, continuation);
            this.fragment = apkListFragment;
            this.file = file;
        }

        @Override // SuspendLambda
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            File dir = this.file;
            // The whole blocking walk runs inside the coroutine on its dispatcher. A path that is
            // unreadable or not a directory yields an empty list.
            return ApkListFragment.byUuid(dir);
        }

        @Override // Function2
        public final Object invoke(Object obj, Object obj2) {
            // Builds a fresh copy for the given continuation and runs it at once. If obj is not a
            // CoroutineScope, the cast throws.
            return ((FindApksLambda)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // SuspendLambda
        public final Continuation create(Object obj, Continuation continuation) {
            // Copies both fields, so every copy scans the same directory.
            return new FindApksLambda(this.fragment, this.file, continuation);
        }
    }
