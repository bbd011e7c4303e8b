/*
 * Suspend lambda that finishes a scan on the fragment's screen in two independent parts. When
 * AboutConstants.totalSize is set, it plays one of two Lottie animations depending on the
 * fragment's cleanRequested flag and launches a follow-up coroutine in the fragment's lifecycle
 * scope. When skipListUpdate is false, it then refreshes the category list and clears ExcludeList.
 * The fragment, its bindings and the shared AboutConstants values are all read when the coroutine
 * runs.
 */
package app.receiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import databinding.FragmentFirstBinding;
import app.cleaner.ExcludeList;
import binding.DialogProgressBinding;
import scan.FileCategory;
import app.ui.listeners.AboutConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs after a scan: plays the matching animation and, unless skipListUpdate is set, rebuilds
 * categories from AboutConstants.extensionMap.
 */
public final class StartScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstFragment fragment;
    public final boolean skipListUpdate;

    public StartScanCoroutine(FirstFragment firstFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.fragment = firstFragment;
        this.skipListUpdate = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartScanCoroutine(this.fragment, this.skipListUpdate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartScanCoroutine create = (StartScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        LottieAnimationView lottieAnimationView;
        ResultKt.throwOnFailure($result);
        String totalSize = AboutConstants.totalSize;
        boolean skip = this.skipListUpdate;
        FirstFragment firstFragment = this.fragment;
        // A null totalSize skips both animation branches, but the list update below still runs.
        if (totalSize != null) {
            if (firstFragment.cleanRequested) {
                // The flag is reset here, so the next run takes the scan-complete branch unless
                // the flag is set again first.
                firstFragment.cleanRequested = false;
                DialogProgressBinding animationBinding = firstFragment.progressBinding;
                // This branch needs progressBinding; if it is null, the check throws and nothing
                // after it runs.
                Intrinsics.checkNotNull(animationBinding);
                lottieAnimationView = (LottieAnimationView) animationBinding.animationView;
                lottieAnimationView.setAnimation(com.torteren.cleaner.R.raw.first_scan);
                lottieAnimationView.playAnimation();
                // Repeat count 0 plays the first-scan animation once.
                lottieAnimationView.setRepeatCount(0);
                // The lambda ignores the scope and runs a new ScanCompleteCoroutine for the
                // fragment with the continuation that launch supplies.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(firstFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScanCompleteCoroutine(firstFragment).run((Continuation) continuation));
            } else {
                FragmentFirstBinding firstBinding = firstFragment.binding;
                Intrinsics.checkNotNull(firstBinding);
                lottieAnimationView = firstBinding.scanAnimation;
                lottieAnimationView.setAnimation(com.torteren.cleaner.R.raw.scan_complete);
                lottieAnimationView.playAnimation();
                // Unlike the other launches, this one names Dispatchers.Main explicitly for the
                // fade-out of the loading view.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(firstFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> FadeOutLoadingCoroutineKt.fadeOutLoading((CoroutineScope) scope, firstFragment, (Continuation) continuation));
            }
        }
        // With skip set, the categories and ExcludeList are left unchanged.
        if (!skip) {
            firstFragment.getClass();
            HashMap hashMap = AboutConstants.extensionMap;
            // A null or empty map leaves the existing categories as they are and starts no list
            // coroutine, though ExcludeList is still cleared.
            if (hashMap != null && !hashMap.isEmpty()) {
                ArrayList arrayList = firstFragment.categories;
                // The old categories are dropped before refilling, so each map key gives exactly
                // one FileCategory; HashMap iteration order is not defined, so category order can
                // differ between runs.
                arrayList.clear();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    arrayList.add(new FileCategory(key, value));
                }
                // Launched only after the list is fully rebuilt, so the coroutine sees the new
                // categories.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(firstFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FirstFragmentListCoroutine(firstFragment).run((Continuation) continuation));
            }
            int i2 = CleanerActivity.initialFlag;
            // This runs whether or not the map produced categories.
            ExcludeList.clear();
        }
        return Unit.INSTANCE;
    }
}
