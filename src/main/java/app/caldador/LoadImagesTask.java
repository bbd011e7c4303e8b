/*
 * Fills the image grid from a scanned list; ResultListCollector launches it on the activity's
 * lifecycle scope with kind 0. invoke makes a fresh task through create and runs invokeSuspend
 * directly, and that method never suspends. The scan replaces the contents of selectedImages. If
 * anything remains, an adapter over that list goes into the grid, a delayed grid reveal is
 * launched, and the done button is shown and wired to the image delete path of
 * CaldaDorClickListener. An empty scan hides the progress bar, list, select-all text, done button
 * and selection animation, and shows the empty text.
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

public final class LoadImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CaldaDorActivity activity;
    public final List items;

    public LoadImagesTask(CaldaDorActivity caldaDorActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = caldaDorActivity;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadImagesTask(activity, items, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadImagesTask task = (LoadImagesTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final CaldaDorActivity caldaDorActivity = this.activity;
        // The clear runs before the null check below, so a null list leaves selectedImages empty
        // when the check throws. Because of the clear, a second emission replaces the first scan
        // instead of adding to it.
        caldaDorActivity.selectedImages.clear();
        // This is the selectedImages object itself, and it is the list handed to the adapter
        // below.
        final ArrayList arrayList = caldaDorActivity.selectedImages;
        List items = this.items;
        Intrinsics.checkNotNull(items);
        // The items are copied, reversed so the newest come first, then appended; a null list
        // throws at the check above.
        arrayList.addAll((Collection) CollectionsKt.reversed(CollectionsKt.toMutableList((Collection) items)));
        if (!arrayList.isEmpty()) {
            Log.d("morgan", "setImagesRecycler: " + arrayList.size());
            ActivityImagesBinding imagesBinding3 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding3);
            imagesBinding3.doneButton.setEnabled(true);
            ActivityImagesBinding imagesBinding = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding);
            imagesBinding.selectAnimation.setVisibility(View.GONE);
            // The image adapter is stored in videoLoader, and the default case of
            // CaldaDorClickListener refreshes it from there.
            caldaDorActivity.videoLoader = new CleanerListAdapter(caldaDorActivity, arrayList, new ItemSelectionListener(caldaDorActivity, 0));
            ActivityImagesBinding imagesBinding2 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding2);
            // The grid gets the adapter before notifyDataSetChanged is called on it.
            imagesBinding2.gridView.setAdapter(caldaDorActivity.videoLoader);
            BaseAdapter obj3 = caldaDorActivity.videoLoader;
            Intrinsics.checkNotNull(obj3);
            obj3.notifyDataSetChanged();
            // The reveal runs as its own coroutine and is not awaited, so the done-button steps
            // below run before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(caldaDorActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowGridAfterDelay(caldaDorActivity));
            ActivityImagesBinding imagesBinding6 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding6);
            imagesBinding6.doneButton.setVisibility(View.VISIBLE);
            ActivityImagesBinding imagesBinding7 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding7);
            // Action 2 is the image delete path, which builds its batch from the delete flags in
            // selectedImages.
            CaldaDorClickListener clickListener = new CaldaDorClickListener(caldaDorActivity, 2);
            imagesBinding7.doneButton.setOnClickListener(clickListener);
        } else {
            ActivityImagesBinding imagesBinding4 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(imagesBinding4);
            // Reached when the scan was empty; every control is hidden so only the empty text
            // remains.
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
            ActivityImagesBinding binding7 = caldaDorActivity.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.emptyText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
