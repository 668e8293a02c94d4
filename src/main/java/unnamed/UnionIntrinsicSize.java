/*
 * Combines two edge-size sources by taking the larger of the two values for each of the four
 * edges. The union is therefore at least as large as either side on every edge. Both sources are
 * asked for every edge, and density and layout direction pass through unchanged.
 */
package unnamed;

public final class UnionIntrinsicSize implements IntrinsicEdges {
    public final IntrinsicEdges first;
    public final IntrinsicEdges second;

    public UnionIntrinsicSize(IntrinsicEdges first, IntrinsicEdges second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int leadingVertical(DensityScale density) {
        // Example: if first gives 8 and second gives 12 at this density, the result is 12.
        return Math.max(this.first.leadingVertical(density), this.second.leadingVertical(density));
    }

    @Override
    public int trailingVertical(DensityScale density) {
        return Math.max(this.first.trailingVertical(density), this.second.trailingVertical(density));
    }

    @Override
    public int leadingHorizontal(DensityScale density, LayoutOrientation direction) {
        // Both sides receive the same layout direction, so each resolves start and end the same
        // way before the maximum is taken.
        return Math.max(this.first.leadingHorizontal(density, direction), this.second.leadingHorizontal(density, direction));
    }

    @Override
    public int trailingHorizontal(DensityScale density, LayoutOrientation direction) {
        return Math.max(this.first.trailingHorizontal(density, direction), this.second.trailingHorizontal(density, direction));
    }

    @Override
    public String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionIntrinsicSize)) {
            return false;
        }
        UnionIntrinsicSize that = (UnionIntrinsicSize) other;
        // Equality is order-sensitive even though the maximum is not. a ∪ b equals b ∪ a only when
        // a equals b. The hash, second * 31 + first, is also order-sensitive.
        return Objects2.areEqual(that.first, this.first) && Objects2.areEqual(that.second, this.second);
    }

    @Override
    public int hashCode() {
        int hashCode = this.first.hashCode();
        return this.second.hashCode() * 31 + hashCode;
    }
}
