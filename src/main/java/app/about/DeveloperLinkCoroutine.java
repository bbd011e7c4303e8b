package app.about;

import kotlin.coroutines.Continuation;

/** Re-enables the About cards after a tap on the developer card. */
public final class DeveloperLinkCoroutine extends CardReenableCoroutine {
    public DeveloperLinkCoroutine(SettingsFragment fragment, Continuation continuation) {
        super(fragment, continuation);
    }
}
