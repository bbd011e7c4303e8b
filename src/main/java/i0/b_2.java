package i0;

import android.view.inputmethod.InputConnection;

/**
 * The input connection that emoji2's delete-surrounding-text handling batches its edit on
 * (NativeAdViewBinding.deleteSpansInRange).
 */
public interface b_2 extends InputConnection {
}
