/*
 * emit never suspends. It launches a load task on the activity's lifecycle scope and returns Unit
 * at once, so the flow goes on without waiting for the grid update. Each emission starts its own
 * task, and each task clears the shared selected list before refilling it, so the latest
 * emission's items replace the earlier ones.
 */
package app.caldador;

import androidx.lifecycle.LifecycleOwnerKt;

import com.torteren.cleaner.ui.caldador.CaldaDorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

// Receives a scanned list and loads it into the activity: `kind` 0 for images, any other kind for videos.
public final class ResultListCollector implements FlowCollector {

    public final CaldaDorActivity activity;
    public final int kind;

    public ResultListCollector(CaldaDorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch (this.kind) {
            case 0: {
                // The emitted value is cast to List; any other type throws ClassCastException
                // here, before a task is launched.
                List list = (List) p1;
                CaldaDorActivity activity = this.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImagesTask(activity, list, null));
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) p1;
                CaldaDorActivity activity = this.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVideosTask(activity, list, null));
                return Unit.INSTANCE;
            }
        }
    }
}
