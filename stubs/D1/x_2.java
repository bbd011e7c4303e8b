package D1;

import android.content.Context;

/** Stand-in for a navigation-library internal that only ZeroArgDispatcher's library case 2 (NavHostFragment's
 * controller set-up, inlined by R8) names; the served navigation 2.3.0 keeps it private. Nothing in the app runs that case. */
public class x_2 {
    public final G1.j b = new G1.j();
    public boolean e;
    public J5.i_2 h;

    public x_2(Context context) {
    }
}
