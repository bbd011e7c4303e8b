/*
 * Builds Handlers on a Looper whose messages are sent as asynchronous where the platform allows,
 * choosing the way by API level. When the object is first loaded, it also tries to turn a
 * main-looper handler into a coroutine dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The dispatcher is discarded, and runCatching swallows any failure.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Uses Handler.createAsync on API 28+, otherwise the (Looper, Callback, boolean) constructor,
    // falling back to a plain Handler when that constructor is missing.
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler> = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (noSuchMethodException: NoSuchMethodException) {
                return Handler(looper)
            }
            // Passes no callback and true for the async flag; the plain Handler used when this
            // constructor is missing is not async.
            return constructor.newInstance(looper, null, true)
        }
    }
}
