package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** LifecycleOwner.lifecycleScope under the shortened name that callers use. */
public final class T_2 {
    public static CoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
