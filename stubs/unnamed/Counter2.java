// Stands in for Compose UI's LayoutNode under the name Counter2: its constructor (NodeFactory.LAYOUT_NODE), and a node's place in the tree
// as focus and semantics ordering read it (the stand-in runtime's own nodes are UiNode, so no Counter2 instance is made).
package unnamed;

public final class Counter2 {
    public static final NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory NODE_FACTORY = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory NODE_FACTORY_HOLDER = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory nodeConstructor = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory emitterAction = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory V = NodeFactory.LAYOUT_NODE;

    public Counter2 parent;
    /** The root of the lookahead scope the node is in, or null outside one. */
    public Counter2 lookaheadRoot;
    /** The order among its siblings in which the node is placed. */
    public int placeOrder;
    /** The depth in the tree: 0 at the root. */
    public int level;
    public TextRect bounds = TextRect.ZERO;
    public boolean deactivated;

    /** The children in order, the owner once attached, the id and the modifier chain, as the node applier edits them. */
    public final java.util.ArrayList<Counter2> children = new java.util.ArrayList<>();
    public NodeOwner owner;
    public int id = NodeIds.counter.addAndGet(1);
    public ReuseHandler reuseHandler;
    public boolean inProgress;
    public final NodeChain nodes = new NodeChain();
    public TranslationStore translationStore;

    /** The node's semantics properties, or null when it has none. */
    public TranslationStore getStore() {
        return translationStore;
    }
    public boolean measurePending;
    /** The measure policy, the scope intrinsics are asked in (the outer coordinator) and the lookahead state. */
    public ModifierState policy;
    public ArrangementContext measureScope;
    public final Lookahead lookahead = new Lookahead();

    public static final class Lookahead {
        public final LookaheadState state = new LookaheadState();
    }

    private Counter2() {
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void insertAt(int index, Counter2 child) {
        children.add(index, child);
        child.parent = this;
        child.level = level + 1;
        if (owner != null) {
            child.attach(owner);
        }
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            Counter2 child = children.remove(i);
            child.parent = null;
            if (child.owner != null) {
                child.detach();
            }
        }
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    /** Moves count children at from so that they stand at to, counted before the move. */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        java.util.ArrayList<Counter2> moved = new java.util.ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from > to ? to : to - count, moved);
    }

    private void attach(NodeOwner owner) {
        this.owner = owner;
        if (owner instanceof ComposeHostView) {
            ((ComposeHostView) owner).getLayoutNodes().put(id, this);
        }
        for (Counter2 child : children) {
            child.attach(owner);
        }
    }

    private void detach() {
        if (owner instanceof ComposeHostView) {
            ((ComposeHostView) owner).getLayoutNodes().remove(id);
        }
        owner = null;
        for (Counter2 child : children) {
            child.detach();
        }
    }

    /** Drops the collected semantics so they are read again from the modifier chain. */
    public void refreshNodes() {
        translationStore = null;
    }

    public TranslationStore getTranslationStore() {
        return translationStore;
    }

    /** Marks the node to be measured again. */
    public static void invalidate(Counter2 node) {
        node.measurePending = true;
    }

    public Counter2 parentNode() {
        return parent;
    }

    public int order() {
        return placeOrder;
    }

    public IntrinsicsPolicy getSession() {
        return new IntrinsicsPolicy(this);
    }

    public Listeners getChildren() {
        Listeners vector = new Listeners(children.toArray());
        vector.size = children.size();
        return vector;
    }

    /** What the policy measures: the children, in order. */
    public java.util.List getConstraints() {
        return children;
    }
}
