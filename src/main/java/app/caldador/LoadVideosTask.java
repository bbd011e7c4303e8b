package app.caldador;

import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.bk;
import com.google.android.material.button.MaterialButton;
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

/**
 * Video counterpart of LoadImagesTask: it fills selectedVideos and either binds the grid or shows
 * the empty state.
 */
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
        // The list is cleared and refilled in place, so the adapter, ItemSelectionListener and the
        // select-all toggle all work on this one object.
        caldaDorActivity.selectedVideos.clear();
        final ArrayList arrayList = caldaDorActivity.selectedVideos;
        List items = this.items;
        Intrinsics.checkNotNull(items);
        // The items are copied, reordered and appended; a null list throws at the check above.
        arrayList.addAll((Collection) CollectionsKt.reversed(CollectionsKt.toMutableList((Collection) items)));
        if (!arrayList.isEmpty()) {
            Log.d("VideoDelete", "setVideosRecycler: " + arrayList.size());
            bk cleanerBinding3 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding3);
            ((MaterialButton) cleanerBinding3.d).setEnabled(true);
            bk cleanerBinding = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding);
            ((LottieAnimationView) cleanerBinding.i).setVisibility(8);
            // The video adapter lives in imageLoader and gets view type 1 (video cells), which the
            // image adapter lacks. Case 4 of the click listener refreshes it.
            caldaDorActivity.imageLoader = new CleanerListAdapter(caldaDorActivity, arrayList, new ItemSelectionListener(caldaDorActivity, 1), 1);
            bk cleanerBinding2 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding2);
            ((GridView) cleanerBinding2.f).setAdapter(caldaDorActivity.imageLoader);
            BaseAdapter obj3 = caldaDorActivity.imageLoader;
            Intrinsics.checkNotNull(obj3);
            obj3.notifyDataSetChanged();
            // Uses ShowGridWithFade where images use ShowGridAfterDelay, and it is not awaited
            // here.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(caldaDorActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowGridWithFade(caldaDorActivity));
            bk cleanerBinding6 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding6);
            ((MaterialButton) cleanerBinding6.d).setVisibility(0);
            bk cleanerBinding7 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding7);
            // Action 3 binds the button to deleting marked videos, and it is re-bound on every
            // non-empty load.
            CaldaDorClickListener clickListener = new CaldaDorClickListener(caldaDorActivity, 3);
            ((MaterialButton) cleanerBinding7.d).setOnClickListener(clickListener);
        } else {
            // For an empty result, the same views are hidden as for images and text m is shown
            // instead.
            bk cleanerBinding4 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding4);
            ((ProgressBar) cleanerBinding4.k).setVisibility(8);
            bk cleanerBinding9 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding9);
            ((RecyclerView) cleanerBinding9.l).setVisibility(8);
            bk cleanerBinding10 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding10);
            ((TextView) cleanerBinding10.n).setVisibility(8);
            bk cleanerBinding11 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding11);
            ((MaterialButton) cleanerBinding11.d).setVisibility(8);
            bk cleanerBinding12 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(cleanerBinding12);
            ((LottieAnimationView) cleanerBinding12.i).setVisibility(8);
            bk binding6 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(binding6);
            ((TextView) binding6.m).setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
