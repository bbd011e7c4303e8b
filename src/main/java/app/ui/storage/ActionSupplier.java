/*
 * A zero-argument callback bound to a storage permission fragment, whose kind picks the action.
 * Kind 0 tells the fragment's AdController host that the fragment has finished. Any other kind
 * shows a confirm dialog whose boolean answer goes to BooleanCallback.
 */
package app.ui.storage;

import app.ui.listeners.AppUtils;

import ads.AdController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0 {
    public final StoragePermissionFragment fragment;

    public final int kind;

    public ActionSupplier(StoragePermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            AdController iAdListener = fragment.host;
            // The host is null until onViewCreated assigns it; in that case nothing is reported.
            if (iAdListener != null) {
                iAdListener.fragmentFinished();
            }
            return Unit.INSTANCE;
        } else if (this.kind == 1) {
            // Kinds 1 and 2 differ only in the kind given to BooleanCallback, and that callback
            // acts the same for both.
            AppUtils.showConfirmDialog(fragment.requireActivity(), false, new BooleanCallback(this.fragment, 1));
            return Unit.INSTANCE;
        } else {
            AppUtils.showConfirmDialog(fragment.requireActivity(), false, new BooleanCallback(this.fragment, 0));
            return Unit.INSTANCE;
        }
    }
}
