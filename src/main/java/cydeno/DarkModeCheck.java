package cydeno;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that reports whether the given Resources are in night mode.
 */
public final class DarkModeCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DarkModeCheck INSTANCE = new DarkModeCheck(1);

    @Override
    public final Object invoke(Object obj) {
        Resources resources = (Resources) obj;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // True when the night bits of the UI mode say night mode is on
        return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
    }

    /**
     * Arity is 1 for the single Resources argument.
     */
    public DarkModeCheck(int arity) {
        super(arity);
    }
}
