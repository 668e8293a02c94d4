/*
 * Modifier element carrying one PaddingValuesSpec: g creates a PaddingValuesNode holding it and h
 * writes it onto an existing node, and equals and hashCode depend on value alone.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeElementBase {
    public final PaddingValuesSpec value;

    public ValueNodeElement(PaddingValuesSpec value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object that) {
        if (that instanceof ValueNodeElement) {
            return KotlinIntrinsicsHelpers.h(this.value, ((ValueNodeElement) that).value);
        }
        return false;
    }

    @Override
    public final ModifierNodeBase g() {
        PaddingValuesNode node = new PaddingValuesNode();
        node.t = this.value;
        return node;
    }

    /**
     * The node passed in must be a PaddingValuesNode, as g creates.
     */
    @Override
    public final void h(ModifierNodeBase state) {
        ((PaddingValuesNode) state).t = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
