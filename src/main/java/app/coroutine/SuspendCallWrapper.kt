package app.coroutine

// Runs the suspending call; a thrown error is wrapped in a CallFailure instead of propagating.
internal suspend fun callWrapper(
    suspendTarget: SuspendTarget,
    myLock: Any?
): CallResult {
    return try {
        suspendTarget.send(myLock)
        // Success carries Unit, not the result of send.
        CallResult(Unit)
    } catch (e: Throwable) {
        CallResult(CallFailure(e))
    }
}
