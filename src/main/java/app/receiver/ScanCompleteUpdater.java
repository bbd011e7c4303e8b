/*
 * Suspend lambda that puts the fragment's scan screen into its finished state. It refreshes the
 * locale for the host activity, hides the loading view, shows the size text filled from the
 * fragment's junkSizeText, and sets the status line to the label's current text followed by the
 * localized scan-completed string. Every value is read from the fragment when the coroutine runs,
 * so junkSizeText and binding must already be set by then.
 */
package app.receiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;

import databinding.FragmentFirstBinding;
import app.ui.listeners.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCompleteUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstFragment fragment;

    public ScanCompleteUpdater(FirstFragment firstFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = firstFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanCompleteUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit whatever invokeSuspend produced.
        ScanCompleteUpdater create = (ScanCompleteUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        FirstFragment firstFragment = this.fragment;
        AppUtils.updateLocale(firstFragment.requireActivity());
        Log.e("Dana", "scan completed: ");
        FragmentFirstBinding firstBinding = firstFragment.binding;
        // binding is re-read before each use; if it is null, for example once the fragment's view
        // is gone, the check throws NullPointerException and the remaining updates are skipped.
        Intrinsics.checkNotNull(firstBinding);
        // 8 is View.GONE, which hides the loading view and frees its layout space.
        firstBinding.loadingView.setVisibility(8);
        FragmentFirstBinding firstBinding2 = firstFragment.binding;
        Intrinsics.checkNotNull(firstBinding2);
        // 0 is View.VISIBLE.
        firstBinding2.sizeText.setVisibility(0);
        FragmentFirstBinding firstBinding3 = firstFragment.binding;
        Intrinsics.checkNotNull(firstBinding3);
        firstBinding3.sizeText.setText(firstFragment.junkSizeText);
        FragmentFirstBinding firstBinding4 = firstFragment.binding;
        Intrinsics.checkNotNull(firstBinding4);
        FragmentFirstBinding firstBinding5 = firstFragment.binding;
        Intrinsics.checkNotNull(firstBinding5);
        CharSequence text$iv = firstBinding5.labelText.getText();
        String string$iv = firstFragment.getResources().getString(com.torteren.cleaner.R.string.scan_completed);
        // Label text and the resource string are joined with one space, so "Junk" and "Scan
        // completed" give "Junk Scan completed".
        firstBinding4.statusText.setText(text$iv + " " + string$iv);
        return Unit.INSTANCE;
    }
}
