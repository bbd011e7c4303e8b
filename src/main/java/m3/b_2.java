package m3;

/**
 * A further role that R8 merged into NativeAdViewBinding; it asks for no member.
 */
public interface b_2 {
}
