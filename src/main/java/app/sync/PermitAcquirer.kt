package app.sync

import coil.decode.ImageSource as Gate
import coil.decode.BitmapFactoryDecoder as HomeScreen
import coil.decode.DecodeResult as TaskResult
import coil.decode.Decoder as Task
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

typealias Completion = kotlin.coroutines.Continuation<Any?>

/**
 * Runs a [GuardedCall] as interruptible blocking work while holding a permit of [semaphore].
 * The permit is released again once the call finishes or fails.
 */
class PermitAcquirer(
    val owner: HomeScreen,
    val gate: Gate,
    val semaphore: Semaphore,
    val continuation: Completion,
) : Task {
    /**
     * withPermit suspends until a permit is free and releases it in a finally block, so a failing
     * call still gives the permit back.
     */
    override suspend fun decode(): TaskResult =
        semaphore.withPermit {
            // runInterruptible turns cancellation of this coroutine into a thread interrupt of the
            // blocking call.
            runInterruptible(EmptyCoroutineContext, GuardedCall(0, this))
        }
}
