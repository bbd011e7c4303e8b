package config;

/**
 * The state object that the splash screen hands to its remote config listener
 * (remote.RatingChangeListener); it holds nothing of its own.
 */
public final class ConfigState {
}
