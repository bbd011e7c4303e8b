@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow as k

/**
 * Collects the channel flow and sends each value into the producer's channel, where send may
 * suspend on a full buffer.
 */
suspend fun emitFlow( it: ProducerScope<Any?>, channelConfig: k<Any?>) {
    channelConfig.collect { value -> it.send(value) }
}
