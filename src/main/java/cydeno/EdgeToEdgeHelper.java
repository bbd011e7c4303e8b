package cydeno;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** EdgeToEdge.enable(activity) under the names the screens call it by. */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
