/*
 * Receives the boolean answer of a confirm dialog. When the answer is true it asks the fragment to
 * request storage access; false does nothing.
 */
package app.ui.storage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    public final StoragePermissionFragment fragment;
    public final int kind;

    public BooleanCallback(StoragePermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Both kinds behave the same. The argument must be a Boolean, or the cast throws.
        if (kind == 0) {
            if (((Boolean) obj).booleanValue()) {
                fragment.requestStoragePermission();
            }
            return Unit.INSTANCE;
        } else {
            if (((Boolean) obj).booleanValue()) {
                fragment.requestStoragePermission();
            }
            return Unit.INSTANCE;
        }
    }
}
