package i5;

/**
 * A provider of one value (the transport scheduler config that NativeAdViewBinding.get builds).
 */
public interface b_2 {
    Object get();
}
