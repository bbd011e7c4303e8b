/*
 * Holds a width and a height, both fixed at construction.
 */
package cydeno;

public final class EdgeSize {
    public final int height;
    public final int width;

    public EdgeSize(int width, int height, kotlin.jvm.functions.Function1 callback) {
        this.width = width;
        this.height = height;
    }
}
