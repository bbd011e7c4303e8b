/*
 * Suspends 500 ms, then constructs PostDelayTaskB with argument 2 on the main dispatcher.
 */
@file:JvmName("MediumLoadTask")

package app.deviceinfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun mediumLoadTask() {
    delay(500)

    withContext(Dispatchers.Main) {
        PostDelayTaskB(2)
    }
}
