/*
 * A set of fixed layout measure policies. Each is a shared instance whose kind picks the sizing
 * rule used in measure. Every kind that measures children passes the incoming constraints to each
 * child unchanged, then reports a size to the scope's layout call together with a placement block.
 * The remaining kinds measure no child and size themselves from the constraints alone. EMPTY_STATE
 * reuses the SINGLE_OR_MAX instance rather than adding a kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicies implements ModifierState {
    public static final MeasurePolicies MAX_CHILDREN = new MeasurePolicies(0);
    public static final MeasurePolicies SINGLE_OR_MAX = new MeasurePolicies(1);
    /** The stack a popup's content is laid out in: its one child at the child's own size. */
    public static final MeasurePolicies EMPTY_STATE = SINGLE_OR_MAX;
    public static final MeasurePolicies SUMS = new MeasurePolicies(2);
    public static final MeasurePolicies CHILD_SIZES = new MeasurePolicies(3);
    public static final MeasurePolicies MAX_CHILD = new MeasurePolicies(4);
    /**
     * Placement block that kind 4 passes to layout. It is an IntrinsicRule, not a MeasurePolicies.
     */
    public static final IntrinsicRule TEXT_RULE = new IntrinsicRule(8);
    public static final MeasurePolicies SIZED_CHILD = new MeasurePolicies(5);
    public static final MeasurePolicies FIRST_CHILD = new MeasurePolicies(6);
    public static final MeasurePolicies FLEX = new MeasurePolicies(7);
    /**
     * Chosen by the constant that created the instance. Kinds 0 to 6 have cases, and kind 7, used
     * by FLEX, takes the default.
     */
    public final int kind;

    public MeasurePolicies(int i) {
        this.kind = i;
    }

    @Override // unnamed.ModifierState
    public final MeasureResult measure(MeasureScope Layout, List measurables, long j) {
        switch (this.kind) {
            case 0: {
                // The size is the largest child width and the largest child height, taken
                // separately. For example, children of 30x10 and 20x40 give 30x40.
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                int width = 0;
                int height = 0;
                for (int i = 0; i < size; i++) {
                    SizedLayoutNode placeable = ((MeasureNode) measurables.get(i)).measure(j);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                // With no children the size falls back to the minimum constraints rather than 0x0.
                if (measurables.isEmpty()) {
                    width = Constraints.minWidth(j);
                    height = Constraints.minHeight(j);
                }
                return Layout.layout(width, height, DescriptorFlags.EMPTY, new MeasureBlock(0, placeables));
            }
            case 1: {
                int size = measurables.size();
                // Zero children give 0x0 with an empty placement. One child gives exactly its
                // measured size. Two or more give the per-axis maximum, as in kind 0.
                if (size != 0) {
                    if (size != 1) {
                        ArrayList placeables = new ArrayList(measurables.size());
                        int count = measurables.size();
                        int width = 0;
                        int height = 0;
                        for (int i = 0; i < count; i++) {
                            SizedLayoutNode placeable = ((MeasureNode) measurables.get(i)).measure(j);
                            width = Math.max(width, placeable.width);
                            height = Math.max(height, placeable.height);
                            placeables.add(placeable);
                        }
                        return Layout.layout(width, height, DescriptorFlags.EMPTY, new PlaceChildren(placeables));
                    }
                    SizedLayoutNode placeable = ((MeasureNode) measurables.get(0)).measure(j);
                    return Layout.layout(placeable.width, placeable.height, DescriptorFlags.EMPTY, new DispatchCallback(0, placeable));
                }
                return Layout.layout(0, 0, DescriptorFlags.EMPTY, EmptyPlacement.INSTANCE);
            }
            case 2: {
                // Every child is measured, but the layout fills the maximum constraints whatever
                // the child sizes are.
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((MeasureNode) measurables.get(i)).measure(j));
                }
                return Layout.layout(Constraints.maxWidth(j), Constraints.maxHeight(j), DescriptorFlags.EMPTY, new MeasureBlock(1, placeables));
            }
            // Kinds 3 and 5 take the minimum constraints and kind 4 takes the maximum. None of
            // them measures the measurables, and they differ only in the placement block.
            case 3:
                return Layout.layout(Constraints.minWidth(j), Constraints.minHeight(j), DescriptorFlags.EMPTY, new PlacementAction(23));
            case 4:
                return Layout.layout(Constraints.maxWidth(j), Constraints.maxHeight(j), DescriptorFlags.EMPTY, TEXT_RULE);
            case 5:
                return Layout.layout(Constraints.minWidth(j), Constraints.minHeight(j), DescriptorFlags.EMPTY, new PlacementCallback(1));
            case 6: {
                // Uses the same per-axis maximum as kind 0, but no children gives 0x0 instead of
                // the minimum constraints, and placement goes through MeasureBlock kind 4.
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                int width = 0;
                int height = 0;
                for (int i = 0; i < size; i++) {
                    SizedLayoutNode placeable = ((MeasureNode) measurables.get(i)).measure(j);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                return Layout.layout(width, height, DescriptorFlags.EMPTY, new MeasureBlock(4, placeables));
            }
            default:
                // Each axis is filled only where it is bounded, and an unbounded axis gets 0
                // instead of an infinite maximum.
                return Layout.layout(Constraints.hasBoundedWidth(j) ? Constraints.maxWidth(j) : 0, Constraints.hasBoundedHeight(j) ? Constraints.maxHeight(j) : 0, DescriptorFlags.EMPTY, new DescriptorIndex(29));
        }
    }
}
