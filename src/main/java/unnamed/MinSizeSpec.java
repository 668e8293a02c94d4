/*
 * Configures IntrinsicSizeModifier nodes with Min mode and matchParent set to true. getState
 * builds a new node with these values, and setState writes the same two values onto an existing
 * node. The class has no fields, so its instances are interchangeable.
 */
package unnamed;

/**
 * 用于标记最小约束.
 */
final class MinSizeSpec extends AbstractStateHolder {

    public MinSizeSpec() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        MinSizeSpec mvvm;
        // Equality depends only on the type: any two MinSizeSpec instances are equal, and null or
        // any other type is not.
        if (other instanceof MinSizeSpec) {
            mvvm = (MinSizeSpec) other;
        } else {
            mvvm = null;
        }


        if (mvvm != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public final ModifierNode2 getState() {
        IntrinsicSizeModifier node = new IntrinsicSizeModifier(0);

        node.sizeMode = IntrinsicMode.Min;
        node.matchParent = true;
        return node;
    }

    /**
     * Writes the same fixed values as getState. A node that is not an IntrinsicSizeModifier throws
     * ClassCastException.
     */
    @Override
    public final void setState(ModifierNode2 node) {
        IntrinsicSizeModifier mvi = (IntrinsicSizeModifier) node;

        mvi.sizeMode = IntrinsicMode.Min;
        mvi.matchParent = true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, consistent with equals because every instance equals every other.
        return Boolean.hashCode(true) + (IntrinsicMode.Min.hashCode() * 31);
    }
}
