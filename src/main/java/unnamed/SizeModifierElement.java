/*
 * Modifier element keyed on a TextStyleBase. equals and hashCode depend only on _size. getState
 * builds a new SizeModifierNode from it, and setState updates an existing node. The update
 * resolves the style for the node's layout direction, applies it with the current font resolver,
 * copies it into minSizeState, and then calls ComposeUtils3.dispose on the node.
 */
package unnamed;

final class SizeModifierElement extends AbstractStateHolder {
    public final TextStyleBase _size;

    public SizeModifierElement(TextStyleBase dpSize) {
        this._size = dpSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeModifierElement)) {
            return false;
        }
        return Objects2.areEqual(this._size, ((SizeModifierElement) obj)._size);
    }

    @Override
    public final ModifierNode2 getState() {
        return new SizeModifierNode(this._size);
    }

    @Override
    public final void setState(ModifierNode2 modifierNode2) {
        SizeModifierNode node = (SizeModifierNode) modifierNode2;
        // Fails with a NullPointerException at once if the node is null.
        node.getClass();
        LayoutDirection layoutDirection = NodeUtils.requireLayoutNode(node).layoutDirection;
        TextStyleBase resolved = BaseNode.resolveDefaults(this._size, layoutDirection);
        node.updateStyle(resolved, (FontResolver) PaintFactory.currentValueOf(node, CompositionErrors.fontResolver));
        MinSizeState state = node.minSizeState;
        // A node whose minSizeState was never set makes setState throw.
        if (state == null) {
            throw Utils.createChecked("Min size state is not set.");
        }
        MinSizeState.copy(state, null, null, resolved, 23);
        ComposeUtils3.dispose(node);
    }

    @Override
    public final int hashCode() {
        return this._size.hashCode();
    }
}
