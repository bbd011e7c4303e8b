/*
 * Lists APK files for the user and wires up the screen's action button. onResume starts
 * LoadFilesTask.loadFilesTask in a coroutine on the IO dispatcher. FindApksLambda and
 * ShowApksLambda in this package call byUuid to walk a directory tree for .apk files and
 * bindApkList to turn those files into Apks entries shown in the RecyclerView. The binding field
 * links the lifecycle methods: onCreateView sets it, and bindApkList, onResume and onViewCreated
 * throw if it is still null. onViewCreated also installs a process-wide uncaught exception handler
 * and the button's click listener.
 */
package app.apk;

import app.databinding.FragmentApkListBinding;

import app.receiver.TwoArgDispatcher;

import app.ui.adapter.MultiTypeAdapter;

import app.ui.menu.ClickHandler;

import crash.CrashHandler;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import scan.Apks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class ApkListFragment extends Fragment {

    /**
     * Backing list for the adapter. It is not final because bindApkList repoints it to a newly
     * built list on each non-empty scan. An empty scan leaves it unchanged.
     */
    public ArrayList apkItems = new ArrayList();
    public FragmentApkListBinding binding;
    /**
     * Final, so the reference never changes and any code that fills it must change it in place.
     * Nothing in this class adds to it.
     */
    public final ArrayList selectedItems = new ArrayList();

    /**
     * With at least one file, it builds one Apks per file, attaches a new MultiTypeAdapter and
     * LinearLayoutManager, and shows and enables the list and action button. With an empty list,
     * it shows only the empty text and hides the list, progress bar and button. It changes views,
     * so it has to run on the main thread, and a null list throws at isEmpty.
     */
    public static final void bindApkList(ApkListFragment apkListFragment, List<File> list) {
        if (!((Collection) list).isEmpty()) {
            ArrayList previousItems = apkListFragment.apkItems;
            if (previousItems != null) {
                // Cleared in place before the field is repointed, so anything still holding the
                // old list sees it empty.
                previousItems.clear();
            }
            Iterable iterable = (Iterable) list;
            // The capacity is the input size when the input is a Collection, and 10 otherwise. For
            // three files the loop yields three Apks in the list's order, each with delete set to
            // FALSE and apkFile set to its file.
            ArrayList apks = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                Apks apk = new Apks();
                apk.delete = Boolean.FALSE;
                apk.apkFile = file;
                apks.add(apk);
            }
            // The cast to ArrayList holds because toMutableList on a Collection returns an
            // ArrayList.
            List<Apks> apkList = CollectionsKt.toMutableList((java.util.Collection) apks);
            apkListFragment.apkItems = (ArrayList) apkList;
            // The adapter and apkItems share the same list object, so changes made through
            // apkItems are changes to the adapter's data.
            TwoArgDispatcher twoArgDispatcher = new TwoArgDispatcher(2, apkListFragment);
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((ArrayList) apkList, twoArgDispatcher, (byte) 0);
            FragmentApkListBinding listBinding = apkListFragment.binding;
            // binding is set only in onCreateView, so any call before the view exists throws here.
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding.recyclerView.setAdapter(multiTypeAdapter);
            FragmentApkListBinding listBinding2 = apkListFragment.binding;
            if (listBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            apkListFragment.requireContext();
            // A new layout manager is set on every non-empty bind rather than once when the view
            // is created.
            listBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(apkListFragment.requireContext()));
            FragmentApkListBinding listBinding3 = apkListFragment.binding;
            if (listBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The progress bar is hidden on both paths, but only this non-empty path shows and
            // enables the action button.
            listBinding3.progressBar.setVisibility(View.GONE);
            FragmentApkListBinding listBinding4 = apkListFragment.binding;
            if (listBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding4.actionButton.setVisibility(View.VISIBLE);
            FragmentApkListBinding listBinding5 = apkListFragment.binding;
            if (listBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding5.recyclerView.setEnabled(true);
            // An earlier empty scan hid the list and showed the empty text.
            listBinding5.recyclerView.setVisibility(View.VISIBLE);
            listBinding5.emptyText.setVisibility(View.GONE);
            FragmentApkListBinding listBinding6 = apkListFragment.binding;
            if (listBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding6.actionButton.setEnabled(true);
            return;
        }
        // Empty scan: apkItems and any earlier adapter keep their contents. Only visibility
        // changes, so a list shown before is hidden rather than emptied.
        FragmentApkListBinding listBinding7 = apkListFragment.binding;
        if (listBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding7.emptyText.setVisibility(View.VISIBLE);
        FragmentApkListBinding listBinding8 = apkListFragment.binding;
        if (listBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding8.recyclerView.setVisibility(View.GONE);
        FragmentApkListBinding listBinding9 = apkListFragment.binding;
        if (listBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding9.progressBar.setVisibility(View.GONE);
        FragmentApkListBinding listBinding10 = apkListFragment.binding;
        if (listBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button is hidden, but its enabled state is left as it was.
        listBinding10.actionButton.setVisibility(View.GONE);
    }

    /**
     * Returns every file under the given directory, at any depth, whose name ends in .apk in any
     * letter case. For example, Game.APK matches and game.apk.old does not. The walk is
     * depth-first, and order within a directory follows listFiles, which guarantees no order.
     */
    public static ArrayList byUuid(File file) {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = file.listFiles();
        // listFiles gives null for a path that is not a directory or cannot be read, so such a
        // path adds nothing instead of throwing.
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    arrayList.addAll(byUuid(file2));
                } else {
                    String name = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringsKt.endsWith(name, ".apk", true)) {
                        arrayList.add(file2);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override // Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentApkListBinding newBinding = FragmentApkListBinding.inflate(inflater, viewGroup);
        // Every later read of binding in this class depends on this assignment.
        this.binding = newBinding;
        ConstraintLayout root = (ConstraintLayout) newBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // Fragment
    public final void onResume() {
        super.onResume();
        // Each resume starts a new load in its own scope on the IO dispatcher, so coming back to
        // the fragment rescans.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadFilesTask.loadFilesTask(this, (Continuation) continuation));
        FragmentApkListBinding listBinding = this.binding;
        if (listBinding != null) {
            // The button label is set again on every resume.
            listBinding.actionButton.setText(getResources().getString(R.string.delete_all_apk));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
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
        // Replaces the default handler for the whole process, not just this fragment, each time
        // the view is created. The handler receives the activity, the root view and the
        // Crashlytics instance.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        FragmentApkListBinding listBinding2 = this.binding;
        if (listBinding2 != null) {
            // ClickHandler receives 18 and this fragment. The listener is attached only after
            // binding is confirmed non-null.
            ClickHandler clickHandler = new ClickHandler(18, this);
            listBinding2.actionButton.setOnClickListener(clickHandler);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
