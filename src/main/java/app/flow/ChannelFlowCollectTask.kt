/*
 * Collects a ChannelFlow through a producer coroutine started in the receiver scope and re-emits
 * every value it sends into the given collector. The producer runs emitFlow, so values pass
 * through a channel whose capacity and overflow policy come from the flow's own settings.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.flow

import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.flow.internal.ChannelFlow as k
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.CoroutineContext

suspend  fun CoroutineScope.collectChannelFlow( source: FlowCollector<Any?>, channelConfig: k<Any?>) {
    // Maps the OPTIONAL_CHANNEL marker (-3) to BUFFERED (-2); every other capacity passes through
    // unchanged.
    val capacity = if (channelConfig.capacity == -3) -2 else channelConfig.capacity
    val start = CoroutineStart.ATOMIC
    val channel = Channel<Any?>(capacity, channelConfig.onBufferOverflow)
    // Produce the values on an atomically started coroutine, then emit everything it sends
    val producer = produce<Any?>(newCoroutineContext(channelConfig.context), capacity, start) {
        emitFlow(this, channelConfig) }
    source.emitAll(producer)
}
