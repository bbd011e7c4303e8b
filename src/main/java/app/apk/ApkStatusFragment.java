/*
 * Drives a status screen that reuses the FragmentApkListBinding layout. onCreateView inflates and
 * stores the binding, and onViewCreated installs a process-wide crash handler and the action
 * button's ClickHandler. onResume labels the button and then starts LoadAppsTask.loadAppsTask on
 * the IO dispatcher.
 */
package app.apk;

import app.databinding.FragmentApkListBinding;

import app.ui.adapter.MultiTypeAdapter;

import app.ui.menu.ClickHandler;

import crash.CrashHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.R;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class ApkStatusFragment extends Fragment {

    /**
     * Never assigned in this class, so it stays null unless set from outside.
     */
    public MultiTypeAdapter adapter;
    public FragmentApkListBinding binding;
    /**
     * Both lists are final, so code that fills them must change them in place rather than replace
     * them.
     */
    public final ArrayList items = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();

    @Override // Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentApkListBinding newBinding = FragmentApkListBinding.inflate(inflater, viewGroup);
        // Stored here, so onResume and onViewCreated throw if they run before onCreateView.
        this.binding = newBinding;
        ConstraintLayout root = (ConstraintLayout) newBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // Fragment
    public final void onResume() {
        super.onResume();
        FragmentApkListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is set before the load starts, on every resume.
        listBinding.actionButton.setText(getResources().getString(R.string.delete_all_apk));
        // Each resume launches a new load in its own scope on the IO dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAppsTask.loadAppsTask(this, (Continuation) continuation));
    }

    @Override // Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        FragmentApkListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) listBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = activity;
        crashHandler.rootView = root;
        crashHandler.crashlytics = crashlytics;
        // Replaces the process-wide default handler each time this view is created, overwriting
        // any handler another screen has set.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        FragmentApkListBinding listBinding2 = this.binding;
        if (listBinding2 != null) {
            // ClickHandler receives 19 and this fragment. The listener is attached only after
            // binding is confirmed non-null.
            ClickHandler clickHandler = new ClickHandler(19, this);
            listBinding2.actionButton.setOnClickListener(clickHandler);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
