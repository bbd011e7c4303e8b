package app.receiver;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;

import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;

/**
 * Unlike the sibling coroutines, invoke returns the body's result, which is the formatted total
 * size.
 */
public final class ComputeSizeCoroutine extends P5.h_2 implements W5.p_2 {
    public final FirstFragment fragment;

    public ComputeSizeCoroutine(FirstFragment firstFragment, N5.d_2 continuation) {
        super(2, continuation);
        this.fragment = firstFragment;
    }

    @Override
    public final N5.d_2 create(Object obj, N5.d_2 continuation) {
        return new ComputeSizeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComputeSizeCoroutine create = (ComputeSizeCoroutine) create((i6.u_2) obj, (N5.d_2) obj2);
        return create.invokeSuspend(J5.k.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a.a_2.z($result);
        FirstFragment firstFragment = this.fragment;
        i.h_2 host = firstFragment.S();
        String totalSize = AboutConstants.totalSize;
        X5.i_2.b(totalSize);
        // totalSize must hold a decimal long, or parseLong throws NumberFormatException; "1048576"
        // is read as 1,048,576 bytes before formatting.
        return AppUtils.formatBytesOrUnknown(host, Long.parseLong(totalSize));
    }
}
