package app.receiver;

import androidx.lifecycle.T_2;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;

/**
 * Its only job is to start a ScanCompleteUpdater for the same fragment.
 */
public final class ScanLaunchCoroutine extends P5.h_2 implements W5.p_2 {
    public final FirstFragment fragment;

    public ScanLaunchCoroutine(FirstFragment firstFragment, N5.d_2 continuation) {
        super(2, continuation);
        this.fragment = firstFragment;
    }

    @Override
    public final N5.d_2 create(Object obj, N5.d_2 continuation) {
        return new ScanLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanLaunchCoroutine create = (ScanLaunchCoroutine) create((i6.u_2) obj, (N5.d_2) obj2);
        J5.k unit = J5.k.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a.a_2.z($result);
        FirstFragment firstFragment = this.fragment;
        // The UI update gets its own ScanCompleteUpdater instance, created with a null
        // continuation; this body returns unit right after passing it on.
        i6.w_2.p(T_2.e(firstFragment), null, new ScanCompleteUpdater(firstFragment, null), 3);
        return J5.k.a;
    }
}
