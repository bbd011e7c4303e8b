package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.jvm.functions.Function1;

/**
 * OnBackPressedDispatcher.addCallback(onBackPressed) under the names the screens call it by: an
 * enabled callback with no lifecycle owner, which hands itself to onBackPressed on each back press.
 */
public final class BackCallbacks {
    private BackCallbacks() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, Function1 onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, onBackPressed);
    }

    public static OnBackPressedCallback add(OnBackPressedDispatcher dispatcher, Function1 onBackPressed) {
        return addCallback(dispatcher, onBackPressed);
    }
}
