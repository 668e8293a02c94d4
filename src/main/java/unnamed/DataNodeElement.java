/*
 * Creates and updates BiasNode instances that carry a HorizontalBias. getState builds a fresh node
 * holding the bias, and setState writes the bias into an existing node.
 */
package unnamed;

public final class DataNodeElement extends AbstractStateHolder {

    public final HorizontalBias value;

    public DataNodeElement(HorizontalBias value) {
        this.value = value;
    }

    @Override
    public ModifierNode2 getState() {
        BiasNode node = new BiasNode();
        node.bias = value;
        return node;
    }

    @Override
    public void setState(ModifierNode2 modifierNode2) {
        ((BiasNode) modifierNode2).bias = (value);
    }

    @Override
    public int hashCode() {
        // The hash comes from the bias float alone, while equality defers to
        // HorizontalBias.equals.
        return Float.hashCode(value.bias);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DataNodeElement other;
        // Any non-DataNodeElement, including null, becomes null here and compares unequal.
        if (obj instanceof DataNodeElement) {
            other = (DataNodeElement) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return this.value.equals(other.value);
    }

}
