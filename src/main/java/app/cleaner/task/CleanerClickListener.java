/*
 * Handles clicks on the cleaner screen, choosing by the action code given at construction: 0
 * starts a scan, 1 goes back, and any other code opens the in-app purchase screen. Branches 0 and
 * the default read the host activity's binding, which must be non-null or the Kotlin null check
 * throws.
 */
package app.cleaner.task;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;


import binding.ActivityCleanerBinding;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.inapppurchase.InAppPurchaseFragment;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.torteren.cleaner.R;

public final class CleanerClickListener implements View.OnClickListener {
    public final int action;
    public final CleanerActivity activity;

    public CleanerClickListener(CleanerActivity cleanerActivity, int i) {
        this.action = i;
        this.activity = cleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CleanerActivity host = this.activity;
        switch (this.action) {
            case 0:
                ActivityCleanerBinding bind = host.binding;
                Intrinsics.checkNotNull(bind);
                // The list and the clean button are disabled and the progress bar is shown before
                // the scan starts; they stay that way until other code restores them.
                bind.recyclerView.setEnabled(false);
                ActivityCleanerBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                binding.cleanButton.setEnabled(false);
                ActivityCleanerBinding binding2 = host.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.progressBar.setVisibility(View.VISIBLE);
                // The scan runs in a fresh scope on the IO dispatcher, independent of the
                // activity's lifecycle, and receives the activity as its host.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CleanerScanCoroutineKt.cleanerScanCoroutine((CoroutineScope) scope, host, (Continuation) continuation));
                return;
            case 1:
                int i2 = CleanerActivity.initialFlag;
                host.onBackPressed();
                return;
            default:
                ActivityCleanerBinding binding3 = host.binding;
                Intrinsics.checkNotNull(binding3);
                FrameLayout frameLayout = binding3.fragmentContainer;
                Log.e("Utils", "loadTrailFragment: working");
                FragmentManager fragmentManager = host.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                InAppPurchaseFragment inAppFragment = new InAppPurchaseFragment();
                // The purchase fragment replaces whatever is in fragment_container under the tag
                // InAppFragment; commitAllowingStateLoss lets the commit go through even after the
                // activity's state has been saved, and then the static purchase flag is set and
                // the container is made visible.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, inAppFragment, "InAppFragment");
                transaction.commitAllowingStateLoss();
                InAppPurchaseFragment.isPurchaseFlowActive = true;
                frameLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
