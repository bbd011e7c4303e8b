package app.transport;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one file-name row (item_text). kind and the flag are the class-merge values
 * the caller passes.
 */
public final class FileNameBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final TextView textView;
    public final boolean flag;

    public FileNameBinding(int kind, ConstraintLayout root, TextView textView, boolean flag) {
        this.kind = kind;
        this.root = root;
        this.textView = textView;
        this.flag = flag;
    }
}
