package app.about;

import kotlin.coroutines.Continuation;

/** Re-enables the About cards after a tap on the privacy card (native-ad dialog). */
public final class NativeAdCoroutine extends CardReenableCoroutine {
    public NativeAdCoroutine(SettingsFragment fragment, Continuation continuation) {
        super(fragment, continuation);
    }
}
