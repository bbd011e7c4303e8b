package continuation;

/**
 * Listener slot of the device details list (MultiTypeAdapter kind 3). Its rows take no clicks, so
 * the adapter only checks that the slot is filled; kind tells the instances apart.
 */
public final class ItemBindHandler {
    public final int kind;

    public ItemBindHandler(int kind) {
        this.kind = kind;
    }
}
