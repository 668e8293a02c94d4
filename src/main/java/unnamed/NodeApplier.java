/*
 * Applies tree edits to a tree of Counter2 nodes. A cursor, current, starts at the root, and down
 * and up move it, using a stack of the nodes left behind. Insert, remove and move act on the
 * children of whichever node is current, so callers must pair each down with a later up. reset
 * rewinds the cursor and empties the root. onReuse re-registers a reused node with its host view
 * under a new id.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeApplier implements TreeApplier {

    public final java.lang.Object root;
    /**
     * Nodes that down moved away from, most recent last.
     */
    public final ArrayList stack;
    public java.lang.Object current;

    public NodeApplier(Counter2 root) {
        this.root = root;
        this.stack = new ArrayList();
        this.current = root;
    }

    @Override
    public final Object getRoot() {
        return this.root;
    }

    public final void reset() {
        this.stack.clear();
        // Besides rewinding the cursor, this removes all of the root's children.
        this.current = this.root;
        ((Counter2) this.root).removeAll();
    }

    @Override
    public final void insertTopDown(int index, java.lang.Object instance) {
        Counter2 child = (Counter2) instance;
        ((Counter2) this.current).insertAt(index, child);
    }

    @Override
    public final java.lang.Object current() {
        return this.current;
    }

    @Override
    public final void down(java.lang.Object node) {
        this.stack.add(this.current);
        this.current = node;
    }

    @Override
    public final void up() {
        // Restores the most recently pushed node. Calling up more often than down throws
        // IndexOutOfBoundsException on the empty list.
        this.current = this.stack.remove(this.stack.size() - 1);
    }

    @Override
    public final void clear() {
        // Leaves the stack and the tree untouched and only tells the root's host view, if it has
        // one, that changes were applied.
        NodeOwner owner = ((Counter2) this.root).owner;
        if (owner != null) {
            ((ComposeHostView) owner).onChangesApplied();
        }
    }

    @Override
    public final void insertBottomUp(int index, java.lang.Object instance) {
        // Only the cast happens here, so a non-Counter2 argument throws ClassCastException;
        // children are attached in insertTopDown.
        Counter2 noOpDelegate = (Counter2) instance;
    }

    @Override
    public final void remove(int index, int count) {
        ((Counter2) this.current).removeAt(index, count);
    }

    @Override
    public final void move(int from, int to, int count) {
        ((Counter2) this.current).move(from, to, count);
    }

    @Override
    public final void onReuse() {
        Counter2 noOpDelegate = (Counter2) this.current;
        if (!noOpDelegate.isAttached()) {
            Checks.fail("onReuse is only expected on attached node");
        }
        ReuseHandler reuseHandler = noOpDelegate.reuseHandler;
        if (reuseHandler != null) {
            reuseHandler.reuse(false);
        }
        noOpDelegate.inProgress = false;
        // A deactivated node only has its flag cleared. Otherwise attached modifier nodes are
        // reset in three full passes, so every node finishes prepareReset before any reset, and
        // every reset before any finishReset.
        if (noOpDelegate.deactivated) {
            noOpDelegate.deactivated = false;
        } else {
            ModifierNode2 outerCoordinator = noOpDelegate.nodes.head;
            for (ModifierNode2 node = outerCoordinator; node != null; node = node.child) {
                if (node.attached) {
                    node.prepareReset();
                }
            }
            for (ModifierNode2 node2 = outerCoordinator; node2 != null; node2 = node2.child) {
                if (node2.attached) {
                    node2.reset();
                }
            }
            ModifierNode2 node3 = outerCoordinator;
            while (node3 != null) {
                if (node3.attached) {
                    node3.finishReset();
                }
                node3 = node3.child;
            }
        }
        NodeChain nodeChain = noOpDelegate.nodes;
        // The old id is kept because the layout-node map and the autofill set are still keyed by
        // it after the node is renumbered.
        int i = noOpDelegate.id;
        NodeOwner owner = noOpDelegate.owner;
        if (owner != null) {
            // The node leaves the rect manager before its id changes and is added back at the end,
            // once the new id and refreshed modifiers are in place.
            RectManager rectManager = ((ComposeHostView) owner).getRectManager();
            if (rectManager != null) {
                rectManager.removeNode(noOpDelegate);
            }
        }
        // The node gets a fresh id and is registered again under it.
        noOpDelegate.id = NodeIds.counter.addAndGet(1);
        NodeOwner owner2 = noOpDelegate.owner;
        if (owner2 != null) {
            ComposeHostView hostView = (ComposeHostView) owner2;
            hostView.getLayoutNodes().remove(i);
            hostView.getLayoutNodes().put(noOpDelegate.id, noOpDelegate);
        }
        ModifierNode2 node4 = nodeChain.head;
        while (node4 != null) {
            node4.reuse();
            node4 = node4.child;
        }
        nodeChain.refresh();
        if (nodeChain.has(8)) {
            noOpDelegate.refreshNodes();
        }
        Counter2.invalidate(noOpDelegate);
        NodeOwner owner3 = noOpDelegate.owner;
        if (owner3 != null) {
            AutofillController autofillManager = ((ComposeHostView) owner3).getAutofillManager();
            if (autofillManager != null) {
                ComposeHostView view = autofillManager.view;
                AutofillEvents eventDispatcher = autofillManager.dispatcher;
                java.util.Set<Integer> autofillIds = autofillManager.ids;
                // A tracked old id is dropped with a false event. The new id is added with a true
                // event only when the node's translation store holds the autofill key.
                if (autofillIds.remove(i)) {
                    eventDispatcher.send(view, i, false);
                }
                TranslationStore store = noOpDelegate.getTranslationStore();
                if (store != null && store.properties.contains(TranslationKeyConstants.AUTOFILL_KEY)) {
                    autofillIds.add(noOpDelegate.id);
                    eventDispatcher.send(view, noOpDelegate.id, true);
                }
            }
        }
        NodeOwner owner4 = noOpDelegate.owner;
        if (owner4 != null) {
            RectManager rectManager2 = ((ComposeHostView) owner4).getRectManager();
            if (rectManager2 != null) {
                rectManager2.addNode(noOpDelegate);
            }
        }
    }
}
