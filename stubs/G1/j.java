package G1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a navigation-library internal that only ZeroArgDispatcher's library case 2 (NavHostFragment's
 * controller set-up, inlined by R8) names; the served navigation 2.3.0 keeps it private. Nothing in the app runs that case. */
public class j {
    public androidx.lifecycle.x_2 m;
    public F1.e_2 q;
    public Object n;
    public final List f = new ArrayList();
    public final D1.L_2 r = new D1.L_2();
    public Bundle d;
    public Bundle[] e;
    public final LinkedHashMap l = new LinkedHashMap();
    public final Map k_2 = new HashMap();

    public void p(Object graph, Bundle startArgs) {
    }
}
