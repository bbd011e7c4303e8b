@file:OptIn(InternalCoroutinesApi::class)
package app.coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

internal typealias SuspendTarget = SendChannel<Any?>
internal typealias CallResult = ChannelResult<Unit>

// Runs the suspending call; a thrown error is wrapped in a CallFailure instead of propagating.
internal suspend fun callWrapper(
    suspendTarget: SuspendTarget,
    myLock: Any?
): CallResult {
    return try {
        suspendTarget.send(myLock)
        // Success carries Unit, not the result of send.
        ChannelResult.success(Unit)
    } catch (e: Throwable) {
        ChannelResult.closed(e)
    }
}
