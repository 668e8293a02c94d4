/*
 * Keeps queues of pending modifier nodes and a scheduled flag for one owner, and walks modifier
 * node trees for nodes carrying kind bit 32. schedule() queues a single ScheduleTask on the
 * owner's pendingActions and sets scheduled, so repeat calls do nothing while the flag stays true.
 * visitSubtreeIf walks depth-first with an explicit stack instead of recursion. For each popped
 * node whose aggregate kinds include bit 32, it follows the child chain, offers each matching
 * TraversableNode to the visitor, and unwraps ChildHolderNode delegates.
 */
package unnamed;

public final class NodeTraverser {
    public final CoordinateMapper owner;
    public NodeQueue pendingDetach;
    public NodeQueue pendingUpdate;
    public NodeQueue pendingStart;
    public NodeQueue pendingStop;
    public boolean scheduled;

    public NodeTraverser(CoordinateMapper owner) {
        this.owner = owner;
    }

    /**
     * Does nothing while scheduled is true. The contains check also keeps an equal task from being
     * queued twice.
     */
    public final void schedule() {
        if (!this.scheduled) {
            this.scheduled = true;
            ScheduleTask task = new ScheduleTask(5, this);
            NodeQueue nodeQueue = this.owner.pendingActions;
            if (!nodeQueue.contains(task)) {
                nodeQueue.add(task);
            }
        }
    }

    public static void visitSubtreeIf(ModifierNode2 modifierNode, ContentHolder visitor) {
        // An unattached start node is only reported; the walk still runs.
        if (!modifierNode.node.attached) {
            Diagnostics.report("visitSubtreeIf called on an unattached node");
        }
        // Explicit stack, started with a 16-slot array.
        Listeners stack = new Listeners(new ModifierNode2[16]);
        ModifierNode2 modifierNode2 = modifierNode.node;
        ModifierNode2 modifierNode3 = modifierNode2.child;
        // A node with no child is handed to ListUtils.push; otherwise its first child seeds the
        // stack directly.
        if (modifierNode3 == null) {
            ListUtils.push(stack, modifierNode2);
        } else {
            stack.add(modifierNode3);
        }
        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode2 modifierNode4 = (ModifierNode2) stack.removeAt(size);
            // Nodes whose aggregateKinds lack bit 32 are not scanned. They go straight to the
            // ListUtils.push call at the end of the loop.
            if ((modifierNode4.aggregateKinds & 32) != 0) {
                // Scans the popped node and its child chain, stopping at the first detached node.
                for (ModifierNode2 modifierNode5 = modifierNode4; modifierNode5 != null && modifierNode5.attached; modifierNode5 = modifierNode5.child) {
                    if ((modifierNode5.kinds & 32) != 0) {
                        ModifierNode2 candidate = modifierNode5;
                        Listeners delegates = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                // A visitor returning true skips this branch's children.
                                if (((TraversableNode) candidate).traversal().accept(visitor)) {
                                    continue outer;
                                }
                            } else if ((candidate.kinds & 32) != 0 && candidate instanceof ChildHolderNode) {
                                ModifierNode2 delegate = ((ChildHolderNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 32) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new Listeners(new ModifierNode2[16]);
                                            }
                                            if (candidate != null) {
                                                delegates.add(candidate);
                                                candidate = null;
                                            }
                                            delegates.add(delegate);
                                        }
                                    }
                                }
                                // With a single delegate, the loop goes on with it directly,
                                // without popping from delegates.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Every other case takes its next candidate from the pending delegates
                            // via ListUtils.pop.
                            candidate = ListUtils.pop(delegates);
                        }
                    }
                }
            }
            // Reached when no visitor asked to skip. The node goes back through ListUtils.push,
            // the same call that seeds the walk for a childless start node.
            ListUtils.push(stack, modifierNode4);
        }
    }
}
