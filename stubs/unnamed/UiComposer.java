// Stands in for the Compose runtime's Composer under another name; Composer is the one implementation.
package unnamed;

public abstract class UiComposer extends ComposerBase {
    public boolean inserting;
    public long compoundKeyHash;
    public long currentKey;
    public long compositionId;

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract Object nextSlot();

    public abstract void updateValue(Object value);

    public abstract void startGroup(int key);

    public abstract void startGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void startRestartGroup(int key);

    public abstract void startMovableGroup(int key, Object dataKey);

    /** Runs movable content with its parameter; content made by movableContentOf { it() } composes the parameter in place. */
    public void invokeMovableContent(Object content, Object locals, Object parameter, boolean force) {
        // The Compose runtime composes the movable content's own lambda with the parameter, under
        // the given locals, inside a movable group. This stub ignores content, locals and force,
        // and composes the parameter alone.
        ClickElement.compose(parameter, this);
    }

    @Override
    public final void D(Object content, Object locals, Object parameter, boolean force) {
        invokeMovableContent(content, locals, parameter, force);
    }

    public abstract void startReusableNode();

    public abstract void startNode();

    public abstract void end(boolean isNode);

    public abstract void endGroup(boolean isNode);

    public abstract void endNode(boolean isNode);

    public abstract void endReplaceGroup(boolean isNode);

    public abstract ScopeRecord endRestartGroup();

    public abstract void skipToGroupEnd();

    public abstract void skipCurrentGroup();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract Object consume(Object local);

    @Override
    public Object k(Object local) {
        return consume(local);
    }

    public Object current(Object local) {
        return consume(local);
    }

    public abstract boolean changed(Object value);

    public abstract boolean changed(long value);

    public abstract boolean changed(int value);

    public abstract boolean changed(boolean value);

    public abstract boolean changed(float value);

    public abstract boolean changed(double value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedLong(long value);

    public abstract boolean changedFloat(float value);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean shouldExecute(int changed, boolean dirty);

    public abstract boolean shouldRender(int changed, boolean dirty);

    public abstract boolean shouldRun(int changed, boolean dirty);

    public abstract ComposeOwner currentLocalMap();

    public abstract ComposeOwner currentLocals();

    public abstract ComposeOwner currentCompositionLocalMap();

    public abstract ComposeOwner currentApplier();

    public abstract ComposeOwner currentOwner();

    public abstract ComposeOwner owner();

    public abstract ComposeOwner getApplier();

    public abstract void setUpContent();

    public abstract void apply(Object value, Object setter);

    public abstract void applyUpdate(Object setter, Object value);
}
