// Stand-in for a GMS measurement internal: the feature flags that gate the app receiver's
// TRIGGERS_AVAILABLE and BATCHES_AVAILABLE broadcasts, each with its default value.
package app.transport;

public final class FeatureFlags {
    public static final FeatureFlags TRIGGERS_AVAILABLE_RECEIVER = new FeatureFlags(true);
    public static final FeatureFlags BATCHES_AVAILABLE_RECEIVER = new FeatureFlags(true);

    public final boolean defaultValue;

    private FeatureFlags(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
