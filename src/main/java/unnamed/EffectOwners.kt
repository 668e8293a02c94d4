package unnamed

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import wiki.zyue.timeline.shared.model.Phase

// The owners CoroutineStateMachine's effects are launched for, and the collectors they hand values to: only what those effects call.

/** Where the app posts the updates it learns of. */
object AppEvents {
    @JvmField
    val updates = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
}

/** Something that takes each update a collector sees. */
interface UpdateSink {
    suspend fun onUpdate(value: Any?)
}

/** Follows the updates of an owner. */
interface OwnerWatcher : UpdateSink {
    val owner: WatchedOwner
}

interface WatchedOwner {
    val updates: Flow<Any?>
}

/** Hands each update to its target when the target takes updates; kind says which target it serves (0 an update target, 3 an owner watcher). */
class UpdateCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as? UpdateSink)?.onUpdate(value)
    }
}

/** A model that loads items from its source; the three refs carry what the model kept between emissions. */
interface LoaderModel {
    val source: LoaderSource

    suspend fun onItems(items: Any?, first: ValueRef, second: ValueRef, third: ValueRef)
}

interface LoaderSource {
    val items: Flow<Any?>
}

class ItemsCollector(
    private val first: ValueRef,
    private val second: ValueRef,
    private val third: ValueRef,
    private val model: LoaderModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.onItems(value, first, second, third)
    }
}

interface PhaseViewModel {
    val uiState: PhaseSelectionState
    val store: PhaseSelector
}

interface PhaseSelectionState {
    val currentPhase: Phase?
}

interface PhaseSelector {
    fun selectPhase(id: String)
}

interface Reloader {
    suspend fun reload()
}

interface OptionalTask {
    suspend fun execute()
}

/** Holds a channel of queued tasks. */
interface ChannelHolder {
    val channel: ReceiveChannel<Any?>
}

/** Runs the tasks queued on the channel one after another until the channel is closed. */
class ChannelTask(
    private val channel: ReceiveChannel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (task in channel) {
            (task as suspend () -> Any?).invoke()
        }
        return kotlin.Unit
    }
}

/** Sessions served until the scope's job ends; each has a channel and a server with its own executor. */
interface ServerSessions {
    val sessions: Map<Any?, ServerSession>
    val scopeContext: kotlin.coroutines.CoroutineContext
}

interface ServerSession {
    val channel: SendChannel<Any?>
    val server: SessionServer
}

interface SessionServer {
    fun executor(): ExecutorService
}
