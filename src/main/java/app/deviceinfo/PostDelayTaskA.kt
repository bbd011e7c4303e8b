package app.deviceinfo

/**
 * The main-thread step of [slowLoadTask] (device info list, 800 ms after each resume). It is the
 * compiled form of a block that captured nothing (2 is its arity), the same shape as
 * app.apk.NoOpSuspendLambda: with no screen or value to act on, building it is all it does.
 */
class PostDelayTaskA(val arity: Int)
