package suppliers;

import com.google.firebase.messaging.l_2;

/** The app's insets listener (l_2) under the name WhatsApp creates it by. */
public final class ConstantSupplier extends l_2 {
    public ConstantSupplier(int kind) {
        super(kind);
    }
}
