/*
 * Binds the APK list page's views. inflate looks up four required children by id in a fixed order:
 * action button, empty text, list, progress bar. It hands them to the constructor, which stores
 * three of them under two field names each. Any missing child stops the lookup with a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torteren.cleaner.R;

/**
 * View binding of the APK and app list page (fragment_apk_list). list, progress and button are
 * the same views as recyclerView, progressBar and actionButton.
 */
public final class FragmentApkListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /**
     * This is the same object as recyclerView, and both fields are final, so the two names can
     * never diverge.
     */
    public final RecyclerView list;
    public final ProgressBar progressBar;
    public final ProgressBar progress;
    public final MaterialButton actionButton;
    public final MaterialButton button;
    public final TextView emptyText;

    public FragmentApkListBinding(ConstraintLayout root, RecyclerView recyclerView, ProgressBar progressBar,
            MaterialButton actionButton, TextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
        this.progressBar = progressBar;
        this.progress = progressBar;
        this.actionButton = actionButton;
        this.button = actionButton;
        this.emptyText = emptyText;
    }

    /**
     * Inflates the page without attaching it to parent. Throws a NullPointerException naming the
     * first required view the layout lacks.
     */
    public static FragmentApkListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to a parent itself.
        View view = inflater.inflate(R.layout.fragment_apk_list, parent, false);
        // id always holds the id of the lookup in progress, so the error below names the first
        // failure. For example, if apkList is missing, id still holds R.id.apkList when the nested
        // checks fall through.
        int id = R.id.apkAction;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.apkEmpty;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
                id = R.id.apkList;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.apkProgress;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        // This assumes the layout's root is a ConstraintLayout; any other root
                        // type throws ClassCastException here.
                        return new FragmentApkListBinding((ConstraintLayout) view, recyclerView, progressBar, actionButton,
                                emptyText);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
