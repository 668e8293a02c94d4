// Stands in for Compose UI's MeasurePolicy as the text field's and the no-intrinsics policies implement it.
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    MeasureOutcome measure(MeasureContext scope, List measurables, long constraints);

    // The stand-in measures nothing, so a policy is asked for an intrinsic size only where it gives one itself.
    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new UnsupportedOperationException("minIntrinsicWidth");
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new UnsupportedOperationException("minIntrinsicHeight");
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new UnsupportedOperationException("maxIntrinsicWidth");
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new UnsupportedOperationException("maxIntrinsicHeight");
    }
}
