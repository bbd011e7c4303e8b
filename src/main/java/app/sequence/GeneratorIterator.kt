package app.sequence

import kotlin.jvm.functions.Function0
import java.util.NoSuchElementException

// Iterates items produced from an initial value by repeated transformation, ending at the first null.
class GeneratorIterator(val sequence: GeneratorSequence) : MutableIterator<Any> {
    // -2: not started, -1: item consumed, 0: finished, 1: item ready
    var nextState = -2
    var nextItem: Any? = null

    fun calcNext() {
        if (nextState == -2) nextItem = (sequence.initial as Function0<*>).invoke()
        else nextItem = sequence.transform(nextItem!!)
        nextState = if(nextItem == null) 0 else 1
    }
    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }
    override fun next(): Any {
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem
        nextState = -1
        return result as Any
    }
    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
