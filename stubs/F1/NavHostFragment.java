package F1;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.x_2;

import l0.J;

/** Stand-in for a navigation-library internal that only ZeroArgDispatcher's library case 2 (NavHostFragment's
 * controller set-up, inlined by R8) names; the served navigation 2.3.0 keeps it private. Nothing in the app runs that case. */
public abstract class NavHostFragment implements x_2 {
    public q_2 P;
    public Registry S;
    public int x;
    public int Z;
    public Bundle g;

    public abstract Context n();

    public abstract Context T();

    public abstract d0_2 f();

    public abstract J m();

    /** The saved-state registry controller; c holds the registry. */
    public static class Registry {
        public Object c;
    }
}
