package i0;

import android.view.inputmethod.InputConnection;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The input connection that emoji2's delete-surrounding-text handling batches its edit on
 * (NativeAdViewBinding.deleteSpansInRange).
 */
public interface b_2 extends InputConnection {
}
