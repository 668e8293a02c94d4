package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * What ChannelFlow.produceIn returns: a producer scope over a real channel. The block started on it
 * sends into the channel, which closes when the block ends (with its failure, if it failed).
 */
class ChannelSender(context: CoroutineContext, private val ch: Channel<Any?>) :
    ProducerScope<Any?>, Channel<Any?> by ch, Settings2 {
    override val coroutineContext: CoroutineContext = context

    override val channel: SendChannel<Any?>
        get() = this

    fun start(mode: StartMode, receiver: Any?, block: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?) -> Unit
        launch(start = mode.toKotlin()) {
            try {
                body(receiver)
                ch.close()
            } catch (e: Throwable) {
                ch.close(e)
                throw e
            }
        }
    }
}

/**
 * A channel flow's blocks: kind 9 collects the flow (first) into the producer it is given, kind 11
 * collects the flow (first) into the collector (second).
 */
class FlowBlock(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Int) :
    suspend (Any?) -> Unit {
    constructor(first: Any?, unused: Any?, kind: Int) : this(first, null, unused, kind)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            9 -> {
                val flow = first as ChannelFlow
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    flow.collectTo(receiver as ChannelSender, Continuation.of(cont))
                }
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Flow<Any?>).collect(second as FlowCollector<Any?>)
            }
            else -> throw IllegalStateException("FlowBlock has no body for kind $kind")
        }
    }
}
