/*
 * Hands out reusable slots under a lock on the pool, with allocate and free as the entry points.
 * allocate scans round-robin from nextIndex, creating slots lazily, and takes the first slot whose
 * a(this) returns true. free releases a slot through b(this) and resumes the continuations that
 * call returns.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import m6.d_2 as ValueSelector

abstract class SlotPool {
    @JvmField
    var slots: Array<ValueSelector?>? = null
    @JvmField
    var allocatedCount: Int = 0
    @JvmField
    var nextIndex: Int = 0

    abstract fun createSlot(): ValueSelector

    abstract fun createSlotArray(): Array<ValueSelector?>

    // Allocate a free slot, growing the slot array when it is full
    fun allocate(): ValueSelector {
        synchronized(this) {
            var slots = this.slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (allocatedCount >= slots.size) {
                // Doubles the array once every slot is allocated, for example from 4 to 8; the new
                // entries stay null until a scan creates them.
                slots = slots.copyOf(slots.size * 2)
                this.slots = slots
            }
            var index: Int = nextIndex
            while (true) {
                val slot: ValueSelector = slots[index] ?: createSlot().also { slots[index] = it }
                if (++index >= slots.size) index = 0
                if (slot.a(this)) {
                    nextIndex = index
                    allocatedCount++
                    return slot
                }
            }
        }
    }

    fun free(slot: ValueSelector) {
        val resumes: Array<Continuation<Unit>?> = synchronized(this) {
            allocatedCount--
            if (allocatedCount == 0) nextIndex = 0
            slot.b(this)
        }
        // Resuming happens after leaving the lock, so woken coroutines do not run while the pool
        // is held.
        for (cont in resumes) cont?.resume(Unit) // wakeup waiters if any
    }
}
