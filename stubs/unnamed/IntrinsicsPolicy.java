// Stands in for Compose UI's LayoutNode intrinsics policy: the node's measure policy, asked for intrinsic sizes.
package unnamed;

import java.util.List;

public final class IntrinsicsPolicy {
    /** The layout node (Counter2) whose policy this is. */
    public final Object primary;

    public IntrinsicsPolicy(Counter2 node) {
        this.primary = node;
    }

    public ModifierState getCurrentState() {
        return ((Counter2) primary).policy;
    }

    public IntrinsicsHandler getHost() {
        ModifierState policy = getCurrentState();
        if (policy instanceof IntrinsicsHandler) {
            return (IntrinsicsHandler) policy;
        }
        return new IntrinsicsHandler() {
            @Override
            public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
                return policy.measure(scope, measurables, constraints);
            }

            @Override
            public int minIntrinsicWidth(ArrangementContext scope, List measurables, int height) {
                return policy.minIntrinsicWidth(scope, measurables, height);
            }

            @Override
            public int minIntrinsicHeight(ArrangementContext scope, List measurables, int width) {
                return policy.minIntrinsicHeight(scope, measurables, width);
            }

            @Override
            public int maxIntrinsicWidth(ArrangementContext scope, List measurables, int height) {
                return policy.maxIntrinsicWidth(scope, measurables, height);
            }

            @Override
            public int maxIntrinsicHeight(ArrangementContext scope, List measurables, int width) {
                return policy.maxIntrinsicHeight(scope, measurables, width);
            }
        };
    }
}
