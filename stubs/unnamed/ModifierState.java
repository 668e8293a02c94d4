// Stands in for Compose UI's MeasurePolicy: measures a layout's children and answers its intrinsic sizes.
package unnamed;

import java.util.List;

public interface ModifierState {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    /**
     * Unlike Compose's MeasurePolicy, whose default intrinsics run measure with fixed constraints,
     * all four defaults here throw.
     */
    default int minIntrinsicWidth(ArrangementContext scope, List measurables, int height) {
        throw new UnsupportedOperationException("this measure policy has no intrinsic width");
    }

    default int minIntrinsicHeight(ArrangementContext scope, List measurables, int width) {
        throw new UnsupportedOperationException("this measure policy has no intrinsic height");
    }

    default int maxIntrinsicWidth(ArrangementContext scope, List measurables, int height) {
        throw new UnsupportedOperationException("this measure policy has no intrinsic width");
    }

    default int maxIntrinsicHeight(ArrangementContext scope, List measurables, int width) {
        throw new UnsupportedOperationException("this measure policy has no intrinsic height");
    }
}
