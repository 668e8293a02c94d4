// Stands in for the measure result Compose's intrinsics measure scope builds: a size with its alignment lines and
// rulers, which is only measured, never placed.
package unnamed;

import java.util.Map;

public final class FixedMeasureResult implements MeasureOutcome {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final SuspendFunction1 rulers;

    public FixedMeasureResult(int width, int height, Map alignmentLines, SuspendFunction1 rulers, int flags) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }
}
