package systembars;

import com.google.firebase.messaging.l_2;

/** The app's insets listener (l_2) under the name BeginClean creates it by. */
public final class InsetsListener extends l_2 {
    public InsetsListener(int kind) {
        super(kind);
    }
}
