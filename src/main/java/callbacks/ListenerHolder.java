package callbacks;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;

// Enabled flag plus registered listeners, with a kind and payload describing the owner.
public final class ListenerHolder {
    /**
     * Copy-on-write, so iterating sees a snapshot and survives listeners being added or removed
     * during dispatch.
     */
    public final CopyOnWriteArrayList listeners;
    public boolean enabled = false;
    public int kind;
    public Object payload;
    public Function0 callback;

    /**
     * Starts disabled.
     */
    public ListenerHolder(int kind, Object payload) {
        this(false);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Starts enabled with the host activity as payload.
     */
    public ListenerHolder(AppCompatActivity hostActivity, int kind) {
        this(true);
        this.kind = kind;
        this.payload = hostActivity;
    }


    /**
     * The other constructors chain here and then set kind and payload. Alone it leaves kind 0 and
     * payload null. callback is never set by any constructor.
     */
    public ListenerHolder(boolean enabled) {
        this.listeners = new CopyOnWriteArrayList();
        this.enabled = enabled;
    }

    /**
     * Always uses kind 2 with the listener as payload.
     */
    public ListenerHolder(boolean enabled, Function1 listener) {
        this(enabled);
        this.kind = 2;
        this.payload = listener;
    }
}
