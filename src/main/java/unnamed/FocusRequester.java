/*
 * Holds the requester nodes attached to a focus handle, plus three shared sentinel instances.
 * requestFocusFor rejects two of the sentinels and prints a warning when nothing is attached.
 * Otherwise it searches depth-first below each attached node for focus targets and asks each to
 * take focus until one accepts. The search follows a node's child chain and its delegates before
 * taking children from a work stack. Chains whose aggregate kinds lack bit 1024 are passed over,
 * and only their children are queued.
 */
package unnamed;

/**
 * A handle that allows code to request focus on a specific composable.
 *
 * <p>Obtain via `var focusRequester = remember { FocusRequester() }`,
 * attach to a composable with `Modifier.focusRequester(focusRequester)`,
 * then call `focusRequester.requestFocus()` from event callbacks.
 */
public final class FocusRequester {

    /**
     * Sentinel that requestFocusFor rejects by identity.
     */
    public static final FocusRequester Default = new FocusRequester();

    /**
     * Second sentinel, also rejected by identity.
     */
    public static final FocusRequester Cancel = new FocusRequester();

    /**
     * requestFocusFor does not check it, so it takes the normal empty-or-search path.
     */
    public static final FocusRequester Unspecified = new FocusRequester();

    /**
     * Attached FocusRequesterNodes in a vector that starts with room for 16; only entries below
     * size are read.
     */
    public final Listeners requesters = new Listeners(new FocusRequesterNode[16]);

    /**
     * Requests focus on the composable associated with [focusRequester].
     * Fails if the requester is one of the Default or Cancel sentinels.
     */
    public static void requestFocusFor(FocusRequester focusRequester) {
        // A null requester fails here with a NullPointerException.
        focusRequester.getClass();
        if (focusRequester == Default) {
            Failures.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else if (focusRequester == Cancel) {
            Failures.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else {
            Listeners requesters = focusRequester.requesters;
            int length = requesters.size;
            // An empty vector is not an error: a warning goes to standard output and the call
            // returns.
            if (length == 0) {
                System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            } else {
                Object[] elements = requesters.content;
                // Every attached node is searched in turn; a success for one node does not skip
                // the rest.
                for (int i = 0; i < length; i++) {
                    FocusRequesterNode requesterNode = (FocusRequesterNode) elements[i];
                    // Reported through Failures.throwIllegalState before any of the node's
                    // children are touched.
                    if (!((ModifierNode2) requesterNode).node.isAttached) {
                        Failures.throwIllegalState("visitChildren called on an unattached node");
                    }
                    Listeners mutableVector$iv = new Listeners(new ModifierNode2[16]);
                    ModifierNode2 node$iv = ((ModifierNode2) requesterNode).node;
                    ModifierNode2 child$iv = node$iv.child;
                    // The search starts from the node's own chain child or, when there is none,
                    // from the children that NodeChainUtils.addChildren supplies.
                    if (child$iv == null) {
                        NodeChainUtils.addChildren(mutableVector$iv, node$iv);
                    } else {
                        mutableVector$iv.add(child$iv);
                    }
                    // Depth-first search for the first focus target that accepts the request.
                    search:
                    while (mutableVector$iv.size != 0) {
                        ModifierNode2 node$iv2$iv = (ModifierNode2) mutableVector$iv.removeAt(mutableVector$iv.size - 1);
                        // A chain whose aggregateKinds lack bit 1024 holds no matching node, so
                        // its children are queued and the chain itself is skipped.
                        if ((node$iv2$iv.aggregateKinds & 1024) == 0) {
                            NodeChainUtils.addChildren(mutableVector$iv, node$iv2$iv);
                            continue;
                        }
                        // Walks down the chain to the first node with bit 1024 in its kindMask.
                        for (; node$iv2$iv != null; node$iv2$iv = node$iv2$iv.child) {
                            if ((node$iv2$iv.kindMask & 1024) != 0) {
                                Listeners mutableVector$iv2$iv = null;
                                while (node$iv2$iv != null) {
                                    if (node$iv2$iv instanceof FocusTargetNode) {
                                        // A true result ends this node's whole search; false moves
                                        // on to the next candidate.
                                        if (((FocusTargetNode) node$iv2$iv).tryRequestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((node$iv2$iv.kindMask & 1024) != 0 && (node$iv2$iv instanceof ChildHolderNode)) {
                                        ModifierNode2 child$iv$iv = ((ChildHolderNode) node$iv2$iv).delegate;
                                        int count = 0;
                                        for (; child$iv$iv != null; child$iv$iv = child$iv$iv.child) {
                                            if ((child$iv$iv.kindMask & 1024) != 0) {
                                                count++;
                                                if (count == 1) {
                                                    node$iv2$iv = child$iv$iv;
                                                } else {
                                                    if (mutableVector$iv2$iv == null) {
                                                        mutableVector$iv2$iv = new Listeners(new ModifierNode2[16]);
                                                    }
                                                    if (node$iv2$iv != null) {
                                                        mutableVector$iv2$iv.add(node$iv2$iv);
                                                        node$iv2$iv = null;
                                                    }
                                                    mutableVector$iv2$iv.add(child$iv$iv);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            // Exactly one match: the loop runs again on that
                                            // delegate without popping.
                                            continue;
                                        }
                                    }
                                    // Next pending delegate, or null when the secondary vector is
                                    // empty or was never created, which ends the loop.
                                    node$iv2$iv = NodeChainUtils.popOrNull(mutableVector$iv2$iv);
                                }
                                // Only the first matching chain node is explored. Its children are
                                // not queued, so the search carries on with what is already on the
                                // stack.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
