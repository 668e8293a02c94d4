/*
 * Implements three suspend pointer-input handlers and the focus search that one of them uses. Kind
 * 0 writes into an OffsetTracker how far a gesture moved from its first down to full release. Kind
 * 1 counts repeated presses in a ClickCounter and routes each press to a mouse or tap handler. Any
 * other kind watches a pointer of type 3 or 4; once it moves past touch slop before the long-press
 * timeout, it takes focus, runs the StylusPressNode callback and consumes the rest of that
 * pointer's gesture. Focus is found by a depth-first walk over node chains and their delegates.
 */
package unnamed

private typealias ChainNode = ModifierNode2
private typealias NodeStack = Listeners
private typealias DelegatingModifierNode = ChildHolderNode
private typealias EventPass = Dispatchers2
private typealias PointOffset = PointerOrigin
private typealias FocusableNode = FocusTargetNode

// Three pointer-input handlers sharing one class; [kind] selects which one runs.
class SuspendTrackingLambda private constructor(
    val kind: Int,
    val source: Any?,
    val extra: Any?,
    val scope: Any?,
) {

    constructor(source: Any?, kind: Int) : this(kind, source, null, null)

    /**
     * Only this constructor supplies the ClickCounter and MouseClickHandler that kind 1 casts
     * extra and scope to.
     */
    constructor(counter: ClickCounter, handler: MouseClickHandler, tapHandler: TapHandler?) :
        this(1, tapHandler, counter, handler)

    suspend operator fun invoke(pointerScope: PointerHandlerScope) {
        // Any kind other than 0 or 1 runs the type 3/4 handler.
        when (kind) {
            0 -> runKindZero(pointerScope)
            1 -> runKindOne(pointerScope)
            else -> runKindTwo(pointerScope)
        }
    }

    // Tracks the offset between the first down and the event in which every pointer is released.
    private suspend fun runKindZero(pointerScope: PointerHandlerScope) {
        val state = (source as OffsetTracker).offset
        val down = pointerScope.awaitDown(false, EventPass.Initial)
        // Reset at the down, so the offset reads zero for the whole gesture until release.
        state.value = PointOffset(0L)
        var changes: List<HandlerPointerChange>
        do {
            changes = pointerScope.awaitEvent(EventPass.Initial).changes
        } while (!changes.all { isReleased(it) })
        // Only the first change of the release event is used, so with several pointers the result
        // follows whichever is listed first.
        state.value = changes[0].position - down.position
    }

    // Counts repeated presses and hands them to the mouse or tap handler.
    private suspend fun runKindOne(pointerScope: PointerHandlerScope) {
        val clickState = extra as ClickCounter
        val event = pointerScope.awaitPress()
        val ctx = clickState.config as TouchConfig
        val prev = clickState.lastChange as HandlerPointerChange?
        val next = event.changes[0]

        // Example: a press 150 ms after the previous one, with a 300 ms timeout and inside the
        // slop for the previous pointer's type, raises the count from 1 to 2; a later or farther
        // press restarts it at 1.
        if (prev != null && next.uptimeMillis - prev.uptimeMillis < ctx.doubleTapTimeout) {
            val slop = touchSlopFor(ctx, prev.type)
            if ((prev.position - next.position).distance() < slop) {
                clickState.count++
            } else {
                clickState.count = 1
            }
        } else {
            clickState.count = 1
        }
        // Stored after counting, so the next press is compared with this one.
        clickState.lastChange = next

        val mouse = isMouse(event)
        // Button presses go to the mouse handler only while no change has been consumed.
        if (mouse && (event.buttons and 0x21) != 0 && event.changes.none { it.isConsumed }) {
            pointerScope.dispatchMouseEvent(scope as MouseClickHandler, clickState, event)
            return
        }
        // Mouse presses that miss the mouse branch reach no handler.
        if (!mouse) {
            val tapHandler = source as TapHandler?
            if (tapHandler != null) {
                val count = clickState.count
                if (count == 1) {
                    pointerScope.dispatchSingleTap(tapHandler, event)
                } else {
                    pointerScope.dispatchRepeatedTap(tapHandler, event, count)
                }
            }
        }
    }

    // Handles presses of pointer types 3 and 4 that stay within the slop and time limits.
    private suspend fun runKindTwo(pointerScope: PointerHandlerScope) {
        val trackingStart = source as StylusPressNode
        val down = pointerScope.awaitDown(true, EventPass.Initial)
        val type = down.type
        if (type != 3 && type != 4) {
            return
        }
        val position = down.position
        val inBounds = position.x >= 0f && position.x < pointerScope.node.boundsSize.width &&
            position.y >= 0f && position.y < pointerScope.node.boundsSize.height
        // Outside the bounds and without focus, the handler listens on the Main pass instead of
        // Initial.
        val pass = if (!trackingStart.isFocused && !inBounds) EventPass.Main else EventPass.Initial

        var newSample: HandlerPointerChange? = null
        while (true) {
            val event = pointerScope.awaitEvent(pass)
            newSample = event.changes.firstOrNull {
                !it.isConsumed && sameId(it.id, down.id) && it.pressed
            }
            // Release or consumption of the pointer, reaching the long-press timeout, or an event
            // of type 2 cancels the gesture.
            if (newSample == null ||
                newSample.uptimeMillis - down.uptimeMillis >= pointerScope.viewSettings.longPressTimeout ||
                event.type == 2
            ) {
                newSample = null
                break
            }
            // Only movement beyond touch slop keeps the sample and triggers the action; smaller
            // moves keep waiting.
            if ((newSample.position - down.position).distance() > pointerScope.viewSettings.touchSlop) {
                break
            }
        }
        if (newSample == null) {
            return
        }

        if (!trackingStart.isFocused) {
            requestFocusBelow(trackingStart.node)
        }
        trackingStart.callback.run()
        // Consuming the sample keeps other handlers from acting on this move.
        newSample.consume()

        // Consume the rest of this pointer's gesture.
        while (true) {
            val event = pointerScope.awaitEvent(EventPass.Initial)
            // The loop ends once this pointer is no longer pressed or its change was already
            // consumed.
            val change = event.changes.firstOrNull {
                !it.isConsumed && sameId(it.id, down.id) && it.pressed
            } ?: break
            change.consume()
        }
    }

    // Requests focus on the first focusable node in the root itself or, failing that, below it.
    private fun requestFocusBelow(root: ChainNode) {
        if (requestFocusInDelegates(root)) {
            return
        }
        // Reporting does not stop the walk; a detached root is still searched.
        if (!root.isAttached) {
            ErrorReporter.report("visitChildren called on an unattached node")
        }
        val stack = NodeStack(arrayOfNulls<ChainNode>(16))
        val firstChild = root.child
        if (firstChild == null) {
            // Without a child link the root's children are pushed; otherwise its child chain
            // starts the search.
            NodeChainUtils.addChildren(stack, root)
        } else {
            stack.add(firstChild)
        }
        while (stack.size != 0) {
            val head = stack.removeAt(stack.size - 1) as ChainNode
            // Entries whose aggregate kinds lack the 0x400 bit are expanded; otherwise the chain
            // is followed to the first node with that bit, and popping from the end keeps the walk
            // depth-first.
            if ((head.aggregateKinds and 0x400) == 0) {
                NodeChainUtils.addChildren(stack, head)
                continue
            }
            var node: ChainNode? = head
            while (node != null) {
                if ((node.kinds and 0x400) != 0) {
                    if (requestFocusInDelegates(node)) {
                        return
                    }
                    // A failed attempt ends this chain without pushing its children.
                    break
                }
                node = node.child
            }
        }
    }

    // Walks a node and its focus-capable delegates; returns true once focus was requested.
    private fun requestFocusInDelegates(start: ChainNode): Boolean {
        var current: ChainNode? = start
        var pending: NodeStack? = null
        while (current != null) {
            // The first FocusableNode reached gets the request and ends the search.
            if (current is FocusableNode) {
                current.requestFocus()
                return true
            }
            // Example: delegates A (with the 0x400 bit), B (without) and C (with) give matched 2
            // and pending [A, C], so C is popped and searched before A.
            if ((current.kinds and 0x400) != 0 && current is DelegatingModifierNode) {
                var delegate = current.delegate
                var matched = 0
                while (delegate != null) {
                    if ((delegate.kinds and 0x400) != 0) {
                        matched++
                        if (matched == 1) {
                            current = delegate
                        } else {
                            if (pending == null) {
                                pending = NodeStack(arrayOfNulls<ChainNode>(16))
                            }
                            if (current != null) {
                                pending.add(current)
                                current = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                // With exactly one match the walk moves straight into that delegate without
                // touching pending.
                if (matched == 1) {
                    continue
                }
            }
            // With zero or several matches the next node comes from pending; an empty stack ends
            // the loop with false.
            current = NodeChainUtils.popOrNull(pending)
        }
        return false
    }
}
