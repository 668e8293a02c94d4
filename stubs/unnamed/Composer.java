// Stands in for the Compose runtime's Composer: groups and remembered slots kept between passes, composition locals,
// the node tree under construction, and the states read so that a write recomposes. Every pass runs from the root.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Composer extends Composer2 {
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final long hash;
        final ComposeOwner locals;
        int slot;
        int child;
        /** Whether the last slot call read a slot, which an update then writes; else an update adds a slot. */
        boolean justRead;
        UiNode outerNode;
        boolean providing;

        Frame(Frame parent, Group group, boolean inserting, long hash, ComposeOwner locals) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    private static final CopyOnWriteArrayList<Composer> live = new CopyOnWriteArrayList<>();
    private static Composer current;

    public final UiNode root = new UiNode();
    public final Runnable onInvalidate;
    public boolean disposed;
    public volatile boolean dirty;
    private final Group rootGroup = new Group(0, null);

    /** The root group, for the slot table reader (SlotTableView). */
    Group slotRoot() {
        return rootGroup;
    }
    // By identity: a state object's equals and hashCode may read the state itself (a snapshot list does).
    private final Set<Object> reads = java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private Frame top;
    private UiNode collecting;
    private ComposeOwner locals;

    /** onInvalidate is told, once per pass, that a state this composition read has changed. */
    public Composer(ComposeOwner locals, Runnable onInvalidate) {
        this.locals = locals == null ? ComposeOwner.EMPTY : locals;
        this.onInvalidate = onInvalidate;
        live.add(this);
    }

    /** The composer running a pass on this thread, for code that does not get one passed in. */
    public static Composer current() {
        if (current == null) {
            throw new IllegalStateException("Composable called outside of a composition");
        }
        return current;
    }

    /** A state was read: the composition reading it recomposes when it changes. */
    public static void recordRead(Object state) {
        Composer composer = current;
        if (composer != null) {
            composer.reads.add(state);
        }
    }

    /** A state was written: every composition that read it in its last pass is invalidated. */
    public static void stateChanged(Object state) {
        for (Composer composer : live) {
            if (composer.reads.contains(state)) {
                composer.invalidate();
            }
        }
    }

    /** Invalidates scope (and with it the whole composition, which always recomposes from the root). */
    public final void invalidate(Object scope, Object instance) {
        invalidate();
    }

    public final void invalidate() {
        if (!dirty && !disposed) {
            dirty = true;
            if (onInvalidate != null) {
                onInvalidate.run();
            }
        }
    }

    /** Runs one pass of body from the root, rebuilding the node tree and keeping remembered slots. */
    public final void compose(Consumer<Composer> body) {
        Composer outer = current;
        current = this;
        dirty = false;
        reads.clear();
        top = new Frame(null, rootGroup, rootGroup.children.isEmpty() && rootGroup.slots.isEmpty(), 0, locals);
        root.children.clear();
        collecting = root;
        syncFlags();
        try {
            body.accept(this);
            while (top.parent != null) {
                end(top.outerNode != null);
            }
            dropUnvisited(top);
        } finally {
            current = outer;
            top = null;
        }
        for (RememberObserver observer : toForget) {
            observer.onForgotten();
        }
        toForget.clear();
        ArrayList<RememberObserver> remembered = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Forgets everything remembered and stops recomposing. */
    public final void dispose() {
        disposed = true;
        live.remove(this);
        forget(rootGroup);
        rootGroup.children.clear();
        for (RememberObserver observer : toForget) {
            observer.onForgotten();
        }
        toForget.clear();
    }

    /** Runs effect after the pass in progress has been applied (SideEffect). */
    public final void afterPass(Runnable effect) {
        sideEffects.add(effect);
    }

    private void syncFlags() {
        boolean ins = top.inserting;
        inserting = ins;
        S = ins;
        long hash = top.hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositionKey = hash;
        groupKey = hash;
        currentKey = hash;
        compositionId = hash;
        T = hash;
    }

    private void startGroup(int key, Object dataKey) {
        Frame parent = top;
        ArrayList<Group> kids = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int j = parent.child; j < kids.size(); j++) {
                Group candidate = kids.get(j);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = kids.remove(j);
                    kids.add(parent.child, group);
                    break;
                }
            }
        }
        boolean inserting = parent.inserting || group == null;
        if (group == null) {
            group = new Group(key, dataKey);
            kids.add(parent.child, group);
        }
        parent.child++;
        long hash = (Long.rotateLeft(parent.hash, 3) ^ key) + (dataKey == null ? 0 : dataKey.hashCode());
        top = new Frame(parent, group, inserting, hash, locals);
        syncFlags();
    }

    private void dropUnvisited(Frame frame) {
        ArrayList<Group> kids = frame.group.children;
        while (kids.size() > frame.child) {
            forget(kids.remove(kids.size() - 1));
        }
    }

    private void forget(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver) {
                toForget.add((RememberObserver) slot);
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    // ---- groups

    @Override
    public void startGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void startGroup() {
        startGroup(0, null);
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void startReplaceable() {
        startGroup(0, null);
    }

    @Override
    public void startRestartGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void startRestartGroup() {
        startGroup(0, null);
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean getDefaultsInvalid() {
        // Always false here. The Compose runtime reports true whenever it is not skipping, for
        // example on a first pass, which makes generated code recompute default arguments.
        return false;
    }

    @Override
    public void a0(int key) {
        startGroup(key, null);
    }

    @Override
    public void b0(int key) {
        startGroup(key, null);
    }

    /** Closes the innermost group; a node group also closes its node. */
    @Override
    public void end(boolean isNode) {
        Frame frame = top;
        if (frame.parent == null) {
            throw new IllegalStateException("end() without a matching start");
        }
        dropUnvisited(frame);
        if (frame.outerNode != null) {
            collecting = frame.outerNode;
        }
        if (frame.providing) {
            locals = frame.parent.locals;
        }
        top = frame.parent;
        syncFlags();
    }

    @Override
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endGroup() {
        end(false);
    }

    @Override
    public void endNode(boolean isNode) {
        end(true);
    }

    public void endNode() {
        end(true);
    }

    @Override
    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        end(false);
    }

    @Override
    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    @Override
    public void endGroupFlag(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endScope(boolean isNode) {
        end(isNode);
    }

    @Override
    public void r(boolean isNode) {
        end(isNode);
    }

    /** Every pass runs from the root, so a group never has to be restarted on its own. */
    @Override
    public ScopeRecord endRestartGroup() {
        // The Compose runtime returns the scope when its group read state, so that generated code
        // can register the lambda that restarts it. Here the result is always null, so no restart
        // lambda is ever kept.
        end(false);
        return null;
    }

    @Override
    public void W() {
        startDefaults();
    }

    @Override
    public boolean z() {
        return getDefaultsInvalid();
    }

    @Override
    public void s() {
        endDefaults();
    }

    @Override
    public ScopeUpdate t() {
        end(false);
        return null;
    }

    @Override
    public ScopeInvalidator y() {
        return null;
    }

    @Override
    public ScopeInvalidator currentRecomposeScope() {
        return new ScopeInvalidator(this);
    }

    public RecomposeScope getCurrentScope() {
        return new RecomposeScope(this);
    }

    /** Groups are never skipped (a pass always runs every body), so this only leaves the rest of the group as it is. */
    @Override
    public void skipToGroupEnd() {
        // Marks the rest of the group's slots and child groups as visited, so they stay
        // remembered. Every pass rebuilds the node tree, so nodes under the skipped part are not
        // added back. The Compose runtime keeps a skipped group's nodes in place.
        top.child = top.group.children.size();
        top.slot = top.group.slots.size();
    }

    @Override
    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    @Override
    public void U() {
        skipToGroupEnd();
    }

    @Override
    public boolean shouldExecute(int changed, boolean dirty) {
        // Always true, so a restartable body runs on every pass. The Compose runtime returns false
        // when no parameter changed and skipping is allowed, and the body is then skipped.
        return true;
    }

    @Override
    public boolean shouldRender(int changed, boolean dirty) {
        return true;
    }

    @Override
    public boolean shouldRun(int changed, boolean dirty) {
        return true;
    }

    @Override
    public boolean shouldSkip(int changed, boolean dirty) {
        return true;
    }

    public boolean shouldUpdate(int changed, boolean dirty) {
        return true;
    }

    public boolean shouldRecompose(int changed, boolean dirty) {
        return true;
    }

    public boolean shouldCompose(int changed, boolean dirty) {
        return true;
    }

    @Override
    public boolean R(int changed, boolean dirty) {
        return true;
    }

    // ---- nodes

    @Override
    public void startReusableNode() {
        startGroup(125, null);
    }

    @Override
    public void startNode() {
        startGroup(125, null);
    }

    @Override
    public void startNodeSection() {
        startGroup(125, null);
    }

    @Override
    public void d0() {
        startGroup(125, null);
    }

    @Override
    public void createNode(Object factory) {
        // The factory runs at once. Only a Supplier that yields a UiNode is used; any other
        // factory or result gives a blank UiNode. The Compose runtime calls the factory later,
        // when it applies changes, not during composition.
        Object made = factory instanceof java.util.function.Supplier ? ((java.util.function.Supplier) factory).get() : null;
        top.group.node = made instanceof UiNode ? (UiNode) made : new UiNode();
        enterNode();
    }

    @Override
    public void createNode() {
        createNode(null);
    }

    @Override
    public void l(Object factory) {
        createNode(factory);
    }

    @Override
    public void useNode() {
        if (top.group.node == null) {
            top.group.node = new UiNode();
        }
        enterNode();
    }

    @Override
    public void m0() {
        useNode();
    }

    private void enterNode() {
        UiNode node = top.group.node;
        node.children.clear();
        node.locals = locals;
        collecting.children.add(node);
        top.outerNode = collecting;
        collecting = node;
    }

    /** The node opened by the innermost node group. */
    public final UiNode currentNode() {
        return collecting;
    }

    /** Emits a leaf node of the given kind and lets setup fill it in. */
    public final UiNode emit(Object modifier, Consumer<UiNode> setup) {
        startReusableNode();
        useNode();
        UiNode node = collecting;
        node.kind = null;
        node.text = null;
        node.label = null;
        node.onValueChange = null;
        node.setModifier(modifier);
        setup.accept(node);
        end(true);
        return node;
    }

    /** Opens a layout node (a Box, Row or Column) in a group keyed by key; endLayoutNode closes it. */
    public final UiNode startLayoutNode(int key, Object modifier) {
        startGroup(key, null);
        startReusableNode();
        useNode();
        UiNode node = collecting;
        node.kind = null;
        node.text = null;
        node.label = null;
        node.onValueChange = null;
        node.setModifier(modifier);
        return node;
    }

    public final void endLayoutNode() {
        end(true);
        end(false);
    }

    @Override
    public void apply(Object value, Object setter) {
        ((NodeSetter) setter).set(collecting, value);
    }

    @Override
    public void applyUpdate(Object setter, Object value) {
        ((NodeSetter) setter).set(collecting, value);
    }

    // ---- slots

    @Override
    public Object rememberedValue() {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        frame.justRead = true;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(ComposerConstants.EMPTY);
        frame.slot++;
        return ComposerConstants.EMPTY;
    }

    @Override
    public Object nextSlot() {
        return rememberedValue();
    }

    @Override
    public Object M() {
        return rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        Object old = setSlot(value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                toForget.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    @Override
    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public void j0(Object value) {
        updateRememberedValue(value);
    }

    private Object setSlot(Object value) {
        Frame frame = top;
        if (!frame.justRead) {
            frame.group.slots.add(frame.slot++, value);
            return ComposerConstants.EMPTY;
        }
        frame.justRead = false;
        return frame.group.slots.set(frame.slot - 1, value);
    }

    // ---- changed: compares with the value this call site saw in the last pass

    @Override
    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last != ComposerConstants.EMPTY && Objects.equals(last, value)) {
            return false;
        }
        setSlot(value);
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last == value) {
            return false;
        }
        setSlot(value);
        return true;
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(double value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean g(Object value) {
        return changed(value);
    }

    @Override
    public boolean i(Object value) {
        return changedInstance(value);
    }

    @Override
    public boolean h(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean e(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean d(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean f(long value) {
        return changed((Object) value);
    }

    public boolean c(double value) {
        return changed((Object) value);
    }

    // ---- composition locals

    @Override
    public Object consume(Object local) {
        return locals.get(local);
    }

    /** Opens a group in which values are provided; the matching end() restores the outer locals. */
    public void startProviders(ProviderValue[] values) {
        startGroup(201, null);
        locals = locals.plus(values);
        top.providing = true;
    }

    public void endProviders() {
        end(false);
    }

    /** CompositionLocalProvider: content (a composable lambda of composer and changed) sees values. */
    public final void provide(ProviderValue[] values, java.util.function.Consumer<Composer> content) {
        startProviders(values);
        content.accept(this);
        endProviders();
    }

    @Override
    public ComposeOwner currentCompositionLocalMap() {
        return locals;
    }

    @Override
    public ComposeOwner m() {
        return locals;
    }

    public ComposeOwner currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    @Override
    public ComposeOwner currentLocalMap() {
        return locals;
    }

    @Override
    public ComposeOwner currentLocals() {
        return locals;
    }

    /**
     * Both this and getApplier return the composition locals. The Compose runtime's applier is
     * instead the object that inserts, moves and removes nodes in the tree.
     */
    @Override
    public ComposeOwner currentApplier() {
        return locals;
    }

    @Override
    public ComposeOwner currentOwner() {
        return locals;
    }

    @Override
    public ComposeOwner owner() {
        return locals;
    }

    @Override
    public ComposeOwner getApplier() {
        return locals;
    }

    @Override
    public ComposeOwner currentCompositionLocals() {
        return locals;
    }

    @Override
    public ComposeOwner compositionLocalScope() {
        return locals;
    }

    @Override
    public ComposeOwner currentPositions() {
        return locals;
    }

    @Override
    public ComposeOwner getOwner() {
        return locals;
    }

    public ComposeOwner currentLocalValues() {
        return locals;
    }

    @Override
    public ComposeOwner compositionContext() {
        return locals;
    }

    @Override
    public void setUpContent() {
    }
}
