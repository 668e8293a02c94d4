/*
 * Debounces the source: a producer job forwards it into a channel, and each loop turn takes the
 * pending value in state, asks delayFunction for its timeout, emits at once when that is zero or
 * else arms a timed emit, then hands the next received value to the channel sender. The loop ends
 * once state holds Symbols.DONE.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class DebounceCollector(
    private val delayFunction: SuspendFunction1,
    private val source: Flow2,
) {
    suspend fun run(scope: CoroutineScope, emitter: ActionHandler3) {
        val channel = SharedUtils.createChannel(0, 4, BufferOverflowMode.SUSPEND)
        val producer = ProducerJob(ContextUtils.combine(scope, EmptyContext.EMPTY), channel)
        producer.start(StartMode.DEFAULT, producer, ForwardingBlock(source, null, 20))
        val values: Channel = producer
        // Holds the pending value; Symbols.NULL_VALUE stands for a null element, Symbols.DONE for the end of the source
        val state = RegexPattern(0)
        while (true) {
            val value = state.pattern
            if (value === Symbols.DONE) return
            val holder = DebounceTimer()
            if (value != null) {
                // The NULL_VALUE marker is turned back into null before delayFunction and emitter
                // see it.
                val timeout = (delayFunction.invoke(if (value === Symbols.NULL_VALUE) null else value) as Number).toLong()
                holder.timeout = timeout
                require(timeout >= 0L) { "Debounce timeout should not be negative" }
                if (timeout == 0L) {
                    val pending = state.pattern
                    emitter.handle(if (pending === Symbols.NULL_VALUE) null else pending)
                    // Clearing state keeps the timed emit below from launching for a value already
                    // emitted.
                    state.pattern = null
                }
            }
            val debounceCoroutine = ChannelHandle(coroutineContext)
            if (state.pattern != null) {
                ChannelFactory.launchIn(debounceCoroutine, holder.timeout, TimeoutEmitBlock(emitter, state, null, 3))
            }
            debounceCoroutine.send(values.receive(), ChannelSender(state, emitter, null, 12))
            ChannelHandle.complete(debounceCoroutine)
        }
    }
}
