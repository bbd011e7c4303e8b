package app.flow

import kotlinx.coroutines.channels.ProducerScope
import x0.k

suspend fun emitFlow( it: ProducerScope<Any?>, channelConfig: k) {
    // Runs inside the producer coroutine started by collectChannelFlow.
    channelConfig.b(it)
}
