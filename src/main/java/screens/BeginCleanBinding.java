package screens;

import android.view.View;

/**
 * View binding of the guided-clean screen (begin_clean_layout). kind is the class-merge number
 * the caller passes.
 */
public final class BeginCleanBinding {
    public final int kind;
    public final View root;

    public BeginCleanBinding(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }
}
