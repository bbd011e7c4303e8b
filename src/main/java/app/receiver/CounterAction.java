/*
 * Zero-argument callback bound to a CounterFragment whose action is fixed by kind: 0 opens a
 * confirm dialog with an ActionHandler built from 1 and the fragment, and any other value replaces
 * the counter screen with the clean-complete destination.
 */
package app.receiver;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.CounterFragment;

import androidx.navigation.fragment.NavHostFragment;

import callbacks.ActionHandler;
import app.ui.listeners.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final int kind;
    public final CounterFragment fragment;

    public CounterAction(CounterFragment counterFragment, int i) {
        this.kind = i;
        this.fragment = counterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CounterFragment counterFragment = this.fragment;
                AppUtils.showConfirmDialog(counterFragment.requireActivity(), true, new ActionHandler(1, counterFragment));
                return Unit.INSTANCE;
            default:
                CounterFragment currentFragment = this.fragment;
                // Popping first removes the counter destination, so the completion screen is not
                // stacked on top of it and back navigation does not return to the counter.
                NavHostFragment.findNavController(currentFragment).popBackStack();
                NavHostFragment.findNavController(currentFragment).navigate(com.torteren.cleaner.R.id.action_counterFragment_to_cleanCompleteFragment);
                return Unit.INSTANCE;
        }
    }
}
