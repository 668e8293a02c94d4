// Stands in for Compose foundation's SpacerMeasurePolicy: the measure policy of a layout node that has no children
// and takes only the size its modifier gives it; the stand-in node tree keeps it as the node's policy.
package unnamed;

public final class LayoutPolicies {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "SpacerMeasurePolicy";
        }
    };

    private LayoutPolicies() {
    }
}
