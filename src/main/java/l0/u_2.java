package l0;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import i.h_2;

/**
 * Fragment with its accessors under the short names the screens call them by (S is
 * requireActivity, T requireContext, and so on). fragment.BaseFragment is the same class under
 * its readable name.
 */
public class u_2 extends Fragment {
    public final h_2 S() {
        return (h_2) requireActivity();
    }

    public final Context T() {
        return requireContext();
    }

    public final Context n() {
        return getContext();
    }

    public final h_2 l() {
        return (h_2) getActivity();
    }

    public final Resources q() {
        return getResources();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final boolean v() {
        return isAdded();
    }

    public final void Z(Intent intent) {
        startActivity(intent);
    }

    public final Resources requireResources() {
        return getResources();
    }

    public final String loadString(int resId) {
        return getString(resId);
    }
}
