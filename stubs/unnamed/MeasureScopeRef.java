// Stands in for Compose UI's MeasureScope under its short name: q0 is layout(width, height, alignmentLines, placement).
package unnamed;

import java.util.Map;

public interface MeasureScopeRef {
    /** The measure result of the given size; the stand-in places nothing, so placement is only kept. */
    default MeasureResultRef q0(int width, int height, Map alignmentLines, Object placement) {
        return new Result(width, height, alignmentLines, placement);
    }

    /** layout(width, height, alignmentLines, rulers, placement); the stand-in places nothing, so the result keeps the size, lines and rulers. */
    default MeasureOutcome layoutWithRulers(int width, int height, Map alignmentLines, SuspendFunction1 rulers, SuspendFunction1 placement) {
        return new FixedMeasureResult(width, height, alignmentLines, rulers, 0);
    }

    final class Result implements MeasureResultRef {
        public final int width;
        public final int height;
        public final Map alignmentLines;
        public final Object placement;

        Result(int width, int height, Map alignmentLines, Object placement) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placement = placement;
        }
    }
}
