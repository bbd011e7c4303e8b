package app.about;

import kotlin.coroutines.Continuation;

/** Re-enables the About cards after a tap on the share card. */
public final class ShareCoroutine extends CardReenableCoroutine {
    public ShareCoroutine(SettingsFragment fragment, Continuation continuation) {
        super(fragment, continuation);
    }
}
