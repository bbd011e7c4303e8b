package h3;

/**
 * The event priorities of the transport scheduler config (datatransport's Priority, an enum that
 * cannot stand under this name).
 */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
