package R;

/**
 * The text kind that NativeAdViewBinding.isHtmlText recognises.
 */
public abstract class d_2 implements CharSequence {
}
