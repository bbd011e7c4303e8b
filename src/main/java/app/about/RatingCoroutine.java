package app.about;

import kotlin.coroutines.Continuation;

/** Re-enables the About cards after a tap on the rate card. */
public final class RatingCoroutine extends CardReenableCoroutine {
    public RatingCoroutine(SettingsFragment fragment, Continuation continuation) {
        super(fragment, continuation);
    }
}
