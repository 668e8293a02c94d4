/*
 * Composable body that emits one layout node driven by a LayoutMeasurePolicy built from the
 * captured fields. It then sets pointer-icon behaviour on the captured modifier and, when the icon
 * is Cursor and the field is enabled, adds a cursor indicator. invoke3 gets the Composer2 and an
 * Integer of change bits, and when the composer reports no need to run it skips the whole group.
 * Node setup keeps a fixed order: start a replaceable group, start or create the node, write each
 * property, then end the group.
 */
package unnamed;

public final class HoverIconContent implements TwoArgFunction {
    public final int flags;
    public final Session2 modifier;
    public final TextFieldValueState pointerIconSource;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final CoroutineScope coroutineScope;
    public final SuspendFunction1 onClick;
    public final Shape shape;
    public final Colors colors;
    public final Density elevation;
    public final Callbacks border;

    public HoverIconContent(Session2 modifier, TextFieldValueState pointerIconSource, boolean enabled, InteractionSource interactionSource, CoroutineScope coroutineScope, SuspendFunction1 onClick, Shape shape, Colors colors, Density elevation, Callbacks border, int flags) {
        this.modifier = modifier;
        this.pointerIconSource = pointerIconSource;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.coroutineScope = coroutineScope;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.flags = flags;
    }

    @Override
    public final Object invoke3(Object composer, Object state) {
        Composer2 composer2 = (Composer2) composer;
        int i = (Integer) state;
        // Bit 0 and whether the low two bits equal 2 feed shouldExecute: for i = 2 the second
        // argument is false, and for i = 3 it is true.
        if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            TextFieldValueState pointerIconSource = this.pointerIconSource;
            Session2 modifier = this.modifier;
            LayoutMeasurePolicy layoutMeasurePolicy = new LayoutMeasurePolicy(pointerIconSource, modifier, this.interactionSource, coroutineScope, onClick, shape, colors, elevation, border, flags);
            // The composer's composite key hash is folded to an int with Long.hashCode and written
            // to the node under NodeKeys.HASH.
            int keyHash = Long.hashCode(composer2.compositeKeyHash);
            ComposeOwner owner = composer2.getOwner();
            ChainableModifier modifier2 = EffectRunner.resolveModifier(composer2, NoopModifier.INSTANCE);
            CompositionHolder.DEFAULT.getClass();
            composer2.startReplaceable();
            // Which node call runs depends on whether the composer is inserting; both paths are
            // followed by the same property writes.
            if (composer2.inserting) {
                composer2.startNode(NoOpDelegate.DEFAULT);
            } else {
                composer2.createNode();
            }
            // The four writes and sideEffectInit must stay between the node call above and
            // endGroup(true), which closes the node.
            ComposeUtils3.updateIfChanged(NodeKeys.LAYOUT, composer2, layoutMeasurePolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.OWNER, composer2, owner);
            Integer boxedKeyHash = keyHash;
            ComposeUtils3.updateIfChanged(NodeKeys.HASH, composer2, boxedKeyHash);
            ComposeUtils3.sideEffectInit(composer2);
            ComposeUtils3.updateIfChanged(NodeKeys.MODIFIER, composer2, modifier2);
            composer2.endGroup(true);
            PointerIconType pointerIcon = pointerIconSource.getPointerIcon();
            PointerIconType pointerIconType = PointerIconType.None;
            boolean enabled = this.enabled;
            boolean editable;
            // editable is true only when the icon is not None, an editor state exists and is
            // attached, and the field is enabled. getEditorState is read twice, so both reads must
            // return the same object.
            if (pointerIcon != pointerIconType && pointerIconSource.getEditorState() != null) {
                EditorState editorState = pointerIconSource.getEditorState();
                editable = editorState.isAttached() && enabled;
            } else {
                editable = false;
            }
            EffectRunner.updatePointerIcon(modifier, editable, composer2, 0);
            // Both branches open and close a group, each with a distinct key, so the composer can
            // tell which branch ran on the previous pass.
            if (pointerIconSource.getPointerIcon() == PointerIconType.Cursor && enabled) {
                composer2.startGroup(-713510518);
                EffectRunner.cursorIndicator(modifier, composer2, 0);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-713433638);
                composer2.endGroup(false);
            }
        } else {
            // shouldExecute said not to run, so the existing content is kept.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
