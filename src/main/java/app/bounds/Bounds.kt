/*
 * Keeps a copy of a Rect's four edges that cannot be changed afterwards, compared and hashed by
 * value, and turned back into a new Rect by toRect.
 */
package app.bounds

import android.graphics.Rect

class Bounds {

    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    constructor(rect: Rect) {
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom
    }


    /**
     * Rect(10, 20, 30, 60) gives height 40 and width 20; a rect whose bottom is above its top
     * gives a negative height.
     */
    fun height(): Int {
        return bottom - top
    }

    fun width(): Int {
        return right - left
    }

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so an instance of a subclass never equals a Bounds.
        if (other?.javaClass != Bounds::class.java) return false
        val b = other as Bounds
        if (left != b.left) return false
        if (top != b.top) return false
        if (right != b.right) return false
        return bottom == b.bottom
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }

}
