/*
 * A modifier element that creates a SurfaceClickNode from mode and state, and that later pushes
 * the same two values into an existing node. equals compares state by value through
 * Objects2.areEqual and mode by identity. Identical mode objects share a hash code, so hashCode
 * stays consistent with equals.
 */
package unnamed;

final class SurfaceModifierElement extends AbstractStateHolder {
    public final MutableInteractionSource state;
    public final ValueProvider mode;

    public SurfaceModifierElement(ValueProvider valueProvider, MutableInteractionSource interactionSource) {
        this.state = interactionSource;
        this.mode = valueProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (SurfaceModifierElement.class == otherClass) {
                SurfaceModifierElement surfaceModifierElement = (SurfaceModifierElement) obj;
                if (Objects2.areEqual(this.state, surfaceModifierElement.state) && this.mode == surfaceModifierElement.mode) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A new node is built on every call; existing nodes are updated through setState instead.
     */
    @Override
    public final ModifierNode2 getState() {
        return new SurfaceClickNode(this.mode, this.state);
    }

    @Override
    public final void setState(ModifierNode2 modifierNode2) {
        SurfaceClickNode node = (SurfaceClickNode) modifierNode2;
        // attached is read before update, so the call to refresh(false) followed by refresh(true)
        // runs only for a node that was not attached when setState began.
        boolean detached = !node.attached;
        node.update(this.state, null, false, true, null, null, this.mode);
        if (detached) {
            node.refresh(false);
            node.refresh(true);
        }
    }

    @Override
    public final int hashCode() {
        MutableInteractionSource interactionSource = this.state;
        // Powers of 31 weight the parts: 961 is 31 squared, 29791 is 31 cubed and 923521 is 31 to
        // the fourth. A null state contributes 0, and Boolean.hashCode(true) adds 1231.
        int combined = Utils.combineHash(Utils.combineHash((interactionSource != null ? interactionSource.hashCode() : 0) * 961, 31, false), 29791, true);
        int withMode = (this.mode.hashCode() + combined) * 923521;
        return Boolean.hashCode(true) + withMode;
    }
}
