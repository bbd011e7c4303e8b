/*
 * Copies the four values of a platform BackEvent (touch x, touch y, progress and swipe edge) into
 * final fields when constructed, reading each one through the BackEventHelper singleton. toString
 * prints all four values for logging.
 */
package cydeno;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // A null backEvent fails here, before any value is read.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        float touchXOf = backEventHelper.touchXOf(backEvent);
        float touchYOf = backEventHelper.touchYOf(backEvent);
        float progressOf = backEventHelper.progressOf(backEvent);
        int swipeEdgeOf = backEventHelper.swipeEdgeOf(backEvent);
        this.touchX = touchXOf;
        this.touchY = touchYOf;
        this.progress = progressOf;
        this.swipeEdge = swipeEdgeOf;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
