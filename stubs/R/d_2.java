package R;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The text kind that NativeAdViewBinding.isHtmlText recognises.
 */
public abstract class d_2 implements CharSequence {
}
