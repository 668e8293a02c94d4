// Stands in for the Compose runtime's Composer under another name; Composer is the one implementation.
package unnamed;

public abstract class Composer2 extends UiComposer {
    public long compositionKey;
    public long compositeKeyHash;
    public long groupKey;

    public abstract void updateRemembered(Object value);

    public abstract void startReplaceableGroup(int key);

    public abstract void startReplaceable();

    public abstract void startRestartGroup();

    public abstract void startNodeSection();

    public abstract void endReplaceableGroup(boolean isNode);

    public abstract void endGroupFlag(boolean isNode);

    public abstract void endScope(boolean isNode);

    public abstract void createNode();

    public abstract boolean changedFloat(float value);

    public abstract boolean changedLong(long value);

    public abstract boolean shouldSkip(int changed, boolean dirty);

    public abstract ComposeOwner currentCompositionLocals();

    public abstract ComposeOwner compositionLocalScope();

    public abstract ComposeOwner currentPositions();

    public abstract ComposeOwner getOwner();

    public abstract ScopeInvalidator currentRecomposeScope();

    public abstract ComposeOwner compositionContext();
}
