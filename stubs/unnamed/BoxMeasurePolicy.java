// Stands in for Compose foundation's Box measure policy: where children go (alignment) and whether the min size
// passes on to them; kept on the node, since nothing is measured.
package unnamed;

import java.util.Objects;

public final class BoxMeasurePolicy implements NodeMeasurePolicy, RequestBuilderState, BooleanState {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** Read as a remembered state, the policy is its own value. */
    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && Objects.equals(alignment, ((BoxMeasurePolicy) other).alignment)
                && propagateMinConstraints == ((BoxMeasurePolicy) other).propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment) * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
