/*
 * Wraps window insets for a ConsumedInsetsNode. getState creates a node for them. setState pushes
 * new insets into an existing node and calls updateConsumedInsets only when the value differs, so
 * an equal update does no work. Equality and hash code depend only on the insets, so elements with
 * equal insets count as the same.
 */
package unnamed;

final class ValueElement extends AbstractStateHolder {
    public final WindowInsetsValues value;

    public ValueElement(WindowInsetsValues insets) {
        this.value = insets;
    }

    @Override
    public final ModifierNode2 getState() {
        return new ConsumedInsetsNode(this.value);
    }

    @Override
    public final void setState(ModifierNode2 kk) {
        ConsumedInsetsNode node = (ConsumedInsetsNode) kk;
        WindowInsetsValues current = node.parentInsets;
        WindowInsetsValues updated = this.value;
        if (!Objects2.areEqual(updated, current)) {
            node.parentInsets = updated;
            node.updateConsumedInsets();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        return Objects2.areEqual(((ValueElement) obj).value, this.value);
    }
}
