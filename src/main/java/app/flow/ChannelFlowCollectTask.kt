package app.flow

import app.coroutine.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import x0.k
import kotlin.coroutines.CoroutineContext

suspend  fun CoroutineScope.collectChannelFlow( source: FlowCollector<Any?>, channelConfig: k) {
    // A b of -3 becomes capacity -2; other values pass to Channel unchanged.
    val capacity = if (channelConfig.b == -3) -2 else channelConfig.b
    val start = CoroutineStart.ATOMIC
    // A d that is not a BufferOverflow throws ClassCastException.
    val channel = Channel<Any?>(capacity, channelConfig.d as BufferOverflow)
    // Produce the values on an atomically started coroutine, then emit everything it sends
    val producer = s_2(newCoroutineContext(channelConfig.c as CoroutineContext), channel)
    // ATOMIC start means the producer body begins even if cancelled beforehand.
    producer.start(start, producer) { emitFlow(this, channelConfig) }
    l6.s_2.c(source, producer, true)
}
