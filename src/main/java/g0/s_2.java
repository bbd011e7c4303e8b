package g0;

/**
 * The span kind whose bounds a delete around the cursor widens to (emoji2's EmojiSpan, whose
 * constructor is not public; NativeAdViewBinding.deleteSpansInRange).
 */
public abstract class s_2 {
}
