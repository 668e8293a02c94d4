package unnamed;

import java.util.Map;

/**
 * Where a measure policy runs: density conversions, the layout direction, and layout(), which
 * records the size and the block that places the children.
 */
public interface MeasureScope extends ArrangementContext {
    LayoutDirection getLayoutDirection();

    /** The placement scope the placement block is run on. */
    Object getPlacementScope();

    default MeasureResult layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        MeasureScope scope = this;
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getAlignmentLines() {
                return alignmentLines;
            }

            @Override
            public void placeChildren() {
                placementBlock.invoke(scope.getPlacementScope());
            }
        };
    }
}
