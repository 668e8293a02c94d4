/*
 * Turns the pointer events of a scroll gesture into queued scroll deltas and, for each drag, feeds
 * them to per-axis velocity trackers and reports the release velocity. shouldTakeSnapshot pushes
 * negated positions from the first pointer change of a batch into the gestureTimer channel.
 * animateToBounds takes one delta, merges in everything still queued, runs a drag, then sends a
 * VelocityEvent built from the trackers. Apart from the inherited velocity tracker, the channel is
 * the only state the two paths share.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GestureBoundsTracker(
    controller: ScrollingController,
    options: GestureOptions,
    host: GestureHost
) : ScrollGestureHandler(controller, options, host) {
    var cameraState: StateHandle? = null
    /**
     * Filled by shouldTakeSnapshot and drained by findClosestBounds.
     */
    val gestureTimer: EventChannel = CommonUtils.channel(Int.MAX_VALUE, 6, null)

    companion object {
        // Merges every delta still queued in the channel into one
        @JvmStatic
        fun findClosestBounds(channel: EventChannel): ScrollDelta? {
            val source = ChannelPoller(channel, 1)
            var merged: ScrollDelta? = null
            val iterator = Builders.iteratorOf(SequenceBlock(source, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                // Deltas are folded in iteration order, each running result merged with the next;
                // null means nothing was queued.
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }

    fun animateToBounds(controller: ScrollingController, delta: ScrollDelta, completion: ContinuationBase): Any? {
        val continuation: BoundsAnimationContinuation =
            if (completion is BoundsAnimationContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label = completion.label - Int.MIN_VALUE
                completion
            } else {
                BoundsAnimationContinuation(this, completion)
            }
        val result = continuation.result
        val label = continuation.label
        val tracker = velocityTracker
        // Label 1 resumes after the drag and goes on to the velocity step; label 2 resumes after
        // the send and returns.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Holds the delta the drag block reads; it starts as the given delta and absorbs any
            // queued ones, so one drag covers them all.
            val merged = ObjectHolder(0)
            merged.value = delta
            val time = delta.timeMillis
            val offset = delta.offset
            // The packed offset holds x in the high 32 bits and y in the low 32 bits
            (tracker.xTracker as AxisVelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
            (tracker.yTracker as AxisVelocityTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            // Queued deltas reach the trackers only once, as their merged offset at the time the
            // merged delta reports.
            val queued = findClosestBounds(gestureTimer)
            if (queued != null) {
                val queuedTime = queued.timeMillis
                val queuedOffset = queued.offset
                (tracker.xTracker as AxisVelocityTracker).addSample(Float.fromBits((queuedOffset shr 32).toInt()), queuedTime)
                (tracker.yTracker as AxisVelocityTracker).addSample(Float.fromBits((queuedOffset and 0xffffffffL).toInt()), queuedTime)
                merged.value = (merged.value as ScrollDelta).merge(queued)
            }
            val block = DragBlock(this, controller, merged, null, 18)
            continuation.label = 1
            if (drag(block, continuation) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Velocity is read only after the drag returns, so it includes every sample added before
        // the drag.
        val velocity = VelocityPacking.pack(
            (tracker.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (tracker.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        val event = VelocityEvent(velocity)
        continuation.label = 2
        if (velocityEvents.send(event, continuation) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Returns true when at least one delta was accepted by the channel, or when consumeByDefault
     * is set; a batch with no changes sends nothing.
     */
    fun shouldTakeSnapshot(batch: PointerEventBatch): Boolean {
        val sample = CollectionUtils.firstOrNull(batch.changes) as PointerSample?
        var sent: Int
        if (sample != null) {
            val list = sample.historicalChanges()
            val size = list.size
            var index = 0
            sent = 0
            var port: SendPort
            var controller: ScrollingController
            while (true) {
                port = gestureTimer
                controller = scrollingController
                if (index >= size) {
                    break
                }
                val historical = list[index] as HistoricalSample
                // Negates both packed float components
                val position = historical.position xor (Long.MIN_VALUE or 0x80000000L)
                // Historical samples whose scroll amount along the controller's direction is zero
                // are skipped.
                if (controller.toScrollAmount(controller.adjustDirection(position)) != 0.0f) {
                    // sent stays 0 only while every send so far has failed; one accepted delta
                    // sets it to 1 for the rest of the batch.
                    if (port.trySend(ScrollDelta(position, historical.uptimeMillis, false)) is FailedResult && sent == 0) {
                        sent = 0
                    } else {
                        sent = 1
                    }
                }
                index++
            }
            val position = sample.position xor (Long.MIN_VALUE or 0x80000000L)
            val isFinal: Boolean
            // Type 12 marks the final delta, which is then sent even when its scroll amount is
            // zero.
            if (batch.type == 12) {
                isFinal = true
            } else {
                isFinal = false
            }
            if (controller.toScrollAmount(controller.adjustDirection(position)) != 0.0f || isFinal) {
                if (port.trySend(ScrollDelta(position, sample.uptimeMillis, isFinal)) !is FailedResult || sent != 0) {
                    sent = 1
                } else {
                    sent = 0
                }
            }
        } else {
            sent = 0
        }
        return sent != 0 || consumeByDefault
    }
}
