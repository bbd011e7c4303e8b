/*
 * Coroutine body that hands a scan result to ApkListFragment.bindApkList, which updates the
 * fragment's list views, and then completes with Unit.
 */
package app.apk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ShowApksLambda extends SuspendLambda implements Function2<Object, Object, Object> {

        public final ApkListFragment fragment;
        public final List apks;

        public ShowApksLambda(ApkListFragment apkListFragment, List list, Continuation continuation) {
            super(2, continuation);
            this.fragment = apkListFragment;
            this.apks = list;
        }

        @Override // SuspendLambda
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // bindApkList changes views, so this lambda has to be dispatched on the main thread.
            // It throws if the fragment's binding is not yet set or if apks is null.
            ApkListFragment.bindApkList(this.fragment, this.apks);
            return Unit.INSTANCE;
        }

        @Override // Function2
        public final Object invoke(Object obj, Object obj2) {
            return ((ShowApksLambda)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // SuspendLambda
        public final Continuation create(Object obj, Continuation continuation) {
            // Keeps the same fragment and list, so every copy binds the same result.
            return new ShowApksLambda(this.fragment, this.apks, continuation);
        }
    }
