package g0;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The span kind whose bounds a delete around the cursor widens to (emoji2's EmojiSpan, whose
 * constructor is not public; NativeAdViewBinding.deleteSpansInRange).
 */
public abstract class s_2 {
}
