/*
 * Coroutine body that reads the size of an app's source file and returns it as text with two
 * decimals and a unit from B up to TB. The size is divided by 1024 while it is above 1024 and a
 * larger unit remains, so TB is the largest unit.
 */
package app.ui.adapter;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import scan.Apps;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Apps appInfo;
    public final AppViewHolder holder;

    public LoadSizeJob(Continuation continuation, AppViewHolder appViewHolder, Apps apps) {
        super(2, continuation);
        this.holder = appViewHolder;
        this.appInfo = apps;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadSizeJob(continuation, this.holder, this.appInfo);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSizeJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The result is the formatted size string, which the caller receives through invoke.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Apps apps = this.appInfo;
        String sourceDir = null;
        if (apps != null) {
            ApplicationInfo applicationInfo = apps.app;
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            }
        }
        // A null record, null info or null sourceDir all throw a NullPointerException here instead
        // of producing a size.
        Intrinsics.checkNotNull(sourceDir);
        this.holder.getClass();
        // File.length gives 0 for a path that does not exist, which formats as "0.00 B".
        long length = new File(sourceDir).length();
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        float size = (float) length;
        int unit = 0;
        // The comparison is strict, so exactly 1024 bytes stays "1024.00 B" while 1536 bytes
        // becomes 1.50 KB. Sizes beyond 1024 TB stay in TB with larger numbers.
        while (size > 1024.0f && unit < 4) {
            size /= 1024.0f;
            unit++;
        }
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f %s", Arrays.copyOf(new Object[]{Float.valueOf(size), units[unit]}, 2));
    }
}
