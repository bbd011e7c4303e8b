/*
 * Fills the video grid from a scanned list; ResultListCollector launches it on the lifecycle scope
 * for any kind other than 0. invoke builds a new task with create and calls invokeSuspend straight
 * away, and nothing inside suspends. selectedVideos is emptied and refilled with the scan in
 * reverse order. If it is non-empty, the video adapter is set on the grid, a fading reveal is
 * launched, and the done button is shown and bound to the video delete path. If it is empty, all
 * the controls are hidden and only the empty text is shown.
 */
package app.caldador;

import android.util.Log;
import android.widget.BaseAdapter;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import binding.ActivityImagesBinding;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;

import app.ui.adapter.CleanerListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadVideosTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CaldaDorActivity activity;
    public final List items;

    public LoadVideosTask(CaldaDorActivity caldaDorActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = caldaDorActivity;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadVideosTask(activity, items, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadVideosTask task = (LoadVideosTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final CaldaDorActivity caldaDorActivity = this.activity;
        // Emptying comes before the null check, so a null list still wipes selectedVideos before
        // the throw. Each new emission also replaces the earlier videos rather than adding to
        // them.
        caldaDorActivity.selectedVideos.clear();
        // Same object as selectedVideos, later handed to the video adapter.
        final ArrayList arrayList = caldaDorActivity.selectedVideos;
        List items = this.items;
        Intrinsics.checkNotNull(items);
        // The list is copied and reversed before appending. For example, a scan of [v1, v2, v3]
        // becomes [v3, v2, v1].
        arrayList.addAll((Collection) CollectionsKt.reversed(CollectionsKt.toMutableList((Collection) items)));
        if (!arrayList.isEmpty()) {
            Log.d("VideoDelete", "setVideosRecycler: " + arrayList.size());
            ActivityImagesBinding imagesBinding3 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding3);
            imagesBinding3.doneButton.setEnabled(true);
            ActivityImagesBinding imagesBinding = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding);
            imagesBinding.selectAnimation.setVisibility(View.GONE);
            // The video adapter lives in imageLoader and gets view type 1 (video cells), which the
            // image adapter lacks. Case 4 of the click listener refreshes it.
            caldaDorActivity.imageLoader = new CleanerListAdapter(caldaDorActivity, arrayList, new ItemSelectionListener(caldaDorActivity, 1), 1);
            ActivityImagesBinding imagesBinding2 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding2);
            // The adapter is set on the grid first and then notified, so the grid draws from the
            // new list.
            imagesBinding2.gridView.setAdapter(caldaDorActivity.imageLoader);
            BaseAdapter obj3 = caldaDorActivity.imageLoader;
            Intrinsics.checkNotNull(obj3);
            obj3.notifyDataSetChanged();
            // ShowGridWithFade is launched without waiting, and the done button is set up while it
            // runs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(caldaDorActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowGridWithFade(caldaDorActivity));
            ActivityImagesBinding imagesBinding6 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding6);
            imagesBinding6.doneButton.setVisibility(View.VISIBLE);
            ActivityImagesBinding imagesBinding7 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding7);
            // Action 3 runs the video delete, which builds its batch from the delete flags in
            // selectedVideos.
            CaldaDorClickListener clickListener = new CaldaDorClickListener(caldaDorActivity, 3);
            imagesBinding7.doneButton.setOnClickListener(clickListener);
        } else {
            ActivityImagesBinding imagesBinding4 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding4);
            // Empty scan: the progress bar, list, select-all text, done button and animation are
            // all hidden.
            imagesBinding4.progressBar.setVisibility(View.GONE);
            ActivityImagesBinding imagesBinding9 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding9);
            imagesBinding9.recyclerView.setVisibility(View.GONE);
            ActivityImagesBinding imagesBinding10 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding10);
            imagesBinding10.selectAllText.setVisibility(View.GONE);
            ActivityImagesBinding imagesBinding11 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding11);
            imagesBinding11.doneButton.setVisibility(View.GONE);
            ActivityImagesBinding imagesBinding12 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding12);
            imagesBinding12.selectAnimation.setVisibility(View.GONE);
            ActivityImagesBinding binding6 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.emptyText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
