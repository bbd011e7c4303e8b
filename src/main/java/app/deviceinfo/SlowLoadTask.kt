/*
 * Suspends 800 ms, then constructs PostDelayTaskA with argument 2 on the main dispatcher.
 */
@file:JvmName("SlowLoadTask")

package app.deviceinfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun slowLoadTask() {
    delay(800)

    withContext(Dispatchers.Main) {
        PostDelayTaskA(2)
    }
}
