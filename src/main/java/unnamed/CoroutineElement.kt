/*
 * Provides a frame-clock context element whose dispatch suspends a coroutine until a frame action
 * has run, in one of three modes fixed by the constructor through kind. Kind 0 posts to a
 * Choreographer, batching through the UiDispatcher when that dispatcher drives the same
 * Choreographer. Kind 1 enqueues a request on a FrameQueue for a FrameSource. Kind 2 waits on its
 * own Gate and then forwards to the wrapped element. Kinds 0 and 1 wrap the intercepted caller in
 * a cancellable waiter whose cancellation handler withdraws the pending request.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineElement : ContextElement {
    /**
     * Chooses the dispatch branch; owner and scope are stored untyped and cast in dispatch
     * according to this value, so the constructor that set it fixes their types.
     */
    val kind: Int
    val owner: Any
    val scope: Any

    constructor(delegate: CoroutineElement) {
        kind = 2
        owner = delegate
        scope = Gate()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        owner = choreographer
        scope = dispatcher
    }

    constructor(source: FrameSource) {
        kind = 1
        owner = source
        scope = FrameQueue(0)
    }

    override fun minusKey(key: ContextKey): ExecutionContext {
        when (kind) {
            0 -> return CoroutineHelpers.minusKey(this, key)
            1 -> return CoroutineHelpers.minusKey(this, key)
            else -> return CoroutineHelpers.minusKey(this, key)
        }
    }

    fun dispatch(action: UnaryFunction, completion: SuspendContinuation): Any? {
        when (kind) {
            0 -> {
                val dispatcher = scope as UiDispatcher
                val continuation = CancellableWaiter(1, ContinuationUtils.intercepted(completion))
                continuation.initCancellability()
                val callback = FrameContinuationCallback(continuation, this, action)
                if (dispatcher.choreographer == owner as Choreographer) {
                    // Same choreographer: batch into the dispatcher's pending frame callbacks
                    synchronized(dispatcher.lock) {
                        dispatcher.pendingFrameCallbacks.add(callback)
                        // frameScheduled is tested and set under the same lock that guards the
                        // list, so concurrent requests post the dispatcher's frame callback once
                        // rather than once each.
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // On cancellation the callback is taken back out of the dispatcher's pending
                    // list; on the other branch it is removed through this element instead.
                    continuation.invokeOnCancellation(RemovalHandler(1, dispatcher, callback))
                } else {
                    (owner as Choreographer).postFrameCallback(callback)
                    continuation.invokeOnCancellation(RemovalHandler(2, this, callback))
                }
                return continuation.getResult()
            }
            1 -> {
                val continuation = CancellableWaiter(1, ContinuationUtils.intercepted(completion))
                continuation.initCancellability()
                val queue = scope as FrameQueue
                val request = FrameRequest()
                request.continuation = continuation
                request.action = action
                // Cancellation disposes the handle returned here, which withdraws the request from
                // the frame source.
                val handle = queue.enqueue(request, owner as FrameSource)
                continuation.invokeOnCancellation(DisposeHandler(1, handle))
                return continuation.getResult()
            }
            else -> {
                // A continuation of this type with the top bit of its label set is this same call
                // being resumed, so the bit is cleared and its saved state reused; otherwise a
                // fresh one wraps the caller's continuation.
                val continuation: PausableWaitContinuation =
                    if (completion is PausableWaitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label = completion.label - Int.MIN_VALUE
                        completion
                    } else {
                        PausableWaitContinuation(this, completion)
                    }
                var result = continuation.result
                val suspended = COROUTINE_SUSPENDED
                val label = continuation.label
                var frameAction = action
                // Label 0 is a first call, 1 a resumption after the gate opened, and 2 a
                // resumption after the delegate finished; any other label is rejected.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    frameAction = continuation.savedAction as UnaryFunction
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val gate = scope as Gate
                    continuation.savedAction = frameAction
                    continuation.label = 1
                    val open = synchronized(gate.lock) {
                        gate.isOpen
                    }
                    // Wait until the gate is opened before delegating the frame request
                    var waitResult: Any?
                    if (open) {
                        waitResult = Unit
                    } else {
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
                        waiter.initCancellability()
                        synchronized(gate.lock) {
                            (gate.awaiters as ArrayList<Any?>).add(waiter)
                        }
                        waiter.invokeOnCancellation(RemovalHandler(6, gate, waiter))
                        // Any result other than COROUTINE_SUSPENDED means the waiter already
                        // completed, so control falls through to delegation without suspending.
                        waitResult = waiter.getResult()
                        if (waitResult !== suspended) {
                            waitResult = Unit
                        }
                    }
                    if (waitResult === suspended) {
                        return suspended
                    }
                }
                val delegate = owner as CoroutineElement
                // Label 2 is set before delegating so that, when the delegate resumes this
                // continuation, its result is returned at once.
                continuation.savedAction = null
                continuation.label = 2
                result = delegate.dispatch(frameAction, continuation)
                if (result !== suspended) {
                    return result
                }
                return suspended
            }
        }
    }

    /**
     * All three kinds report the same key, so adding any of them to a context replaces whichever
     * frame clock element was there.
     */
    override fun getKey(): ContextKey {
        return FrameClockKeys.frameClockKey
    }

    override fun plus(context: ExecutionContext): ExecutionContext {
        when (kind) {
            0 -> return CoroutineHelpers.plus(this, context)
            1 -> return CoroutineHelpers.plus(this, context)
            else -> return CoroutineHelpers.plus(this, context)
        }
    }

    override fun get(key: ContextKey): ContextElement? {
        when (kind) {
            0 -> return CoroutineHelpers.get(this, key)
            1 -> return CoroutineHelpers.get(this, key)
            else -> return CoroutineHelpers.get(this, key)
        }
    }

    /**
     * Folds over a single element: the operation is applied once, to the initial value and this
     * element.
     */
    override fun fold(operation: BinaryFunction, initial: Any?): Any? {
        when (kind) {
            0 -> return operation.invoke(initial, this)
            1 -> return operation.invoke(initial, this)
            else -> return operation.invoke(initial, this)
        }
    }
}
