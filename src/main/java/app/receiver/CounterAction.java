package app.receiver;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.CounterFragment;

import callbacks.ActionHandler;
import app.ui.listeners.AppUtils;

/**
 * Zero-argument action: kind 0 asks for confirmation, and every other kind navigates to the
 * clean-complete screen.
 */
public final class CounterAction implements W5.a_2 {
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
                AppUtils.showConfirmDialog(counterFragment.S(), true, new ActionHandler(1, counterFragment));
                return J5.k.a;
            default:
                CounterFragment currentFragment = this.fragment;
                // b() runs on the same object before a(...) navigates; keep this order.
                J6.b_2.t(currentFragment).b();
                J6.b_2.t(currentFragment).a(com.torteren.cleaner.R.id.action_counterFragment_to_cleanCompleteFragment);
                return J5.k.a;
        }
    }
}
