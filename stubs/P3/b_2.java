package P3;

import android.os.Bundle;

import java.util.List;

/** Stand-in for a navigation-library internal that only ZeroArgDispatcher's library case 2 (NavHostFragment's
 * controller set-up, inlined by R8) names; the served navigation 2.3.0 keeps it private. Nothing in the app runs that case. */
public final class b_2 {
    public static List y(Bundle bundle, String key) {
        return bundle.getParcelableArrayList(key);
    }
}
