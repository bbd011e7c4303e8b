package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * FragmentManager.beginTransaction() with the calls the screens make on it: they pass the
 * container id, the tag and the fragment in that order, and commit(true) to commit allowing
 * state loss.
 */
public final class FragmentTransactionRecord {
    public final FragmentTransaction transaction;

    public FragmentTransactionRecord(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void replace(int containerId, String tag, Fragment fragment) {
        this.transaction.replace(containerId, fragment, tag);
    }

    public void replaceFragment(int containerId, String tag, Fragment fragment) {
        replace(containerId, tag, fragment);
    }

    public void place(int containerId, String tag, Fragment fragment) {
        replace(containerId, tag, fragment);
    }

    public int commit(boolean allowStateLoss) {
        return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
    }
}
