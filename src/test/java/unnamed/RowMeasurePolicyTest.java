/*
 * Tests row measure policies with Child, a fake Measurable that reports fixed sizes, carries a
 * weight in its RowColumnData parent data, and records where it is placed. SCOPE gives a
 * left-to-right layout and a density and font scale of 1, so the gaps given to SpacedArrangement
 * come out as the same number of pixels. One test measures and places a fixed child and a weighted
 * child. The other checks how maxIntrinsicWidth sizes weighted children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RowMeasurePolicyTest {
    /** A child that wants a fixed size, optionally weighted, and records where it is placed. */
    static final class Child implements Measurable {
        final int width;
        final int height;
        final RowColumnData data = new RowColumnData();
        /**
         * Stays -1 until placeAt is called.
         */
        long position = -1L;

        Child(int width, int height, float weight) {
            this.width = width;
            this.height = height;
            this.data.weight = weight;
        }

        @Override
        public SizedLayoutNode measure(long constraints) {
            SizedLayoutNode node = new SizedLayoutNode() {
                @Override
                public void placeAt(long position, float zIndex, Callback1 callback) {
                    Child.this.position = position;
                }
            };
            node.setConstraints(constraints);
            // Width goes in the high 32 bits and height in the low 32, so 30 by 10 packs as 30 <<
            // 32 | 10. Positions below use the same layout for x and y.
            node.setMeasuredSize((long) width << 32 | height);
            return node;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return width;
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return width;
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return height;
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return height;
        }

        @Override
        public Object getParentData() {
            return data;
        }
    }

    static final MeasureScope SCOPE = new MeasureScope() {
        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }

        @Override
        public Object getPlacementScope() {
            return null;
        }

        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    @Test
    public void weightedChildTakesTheRoomLeftAndChildrenAreCenteredAcross() {
        Child fixed = new Child(30, 10, 0.0f);
        Child weighted = new Child(5, 20, 1.0f);
        RowMeasurePolicy policy = RowLayout.measurePolicy(new SpacedArrangement(10.0f, true, null), Alignments.CENTER_VERTICALLY, null, 0);

        MeasureResult result = policy.measure(SCOPE, Arrays.asList(fixed, weighted), Constraints.pack(0, 100, 0, 50));
        result.placeChildren();

        // The weighted child is measured with a minimum of 100 - 30 - 10 = 60 and fills it.
        assertEquals(100, result.getWidth());
        assertEquals(20, result.getHeight());
        // The row is 20 tall, so the 10-tall fixed child is centred at y = (20 - 10) / 2 = 5, at x
        // 0.
        assertEquals(0L << 32 | 5, fixed.position);
        // x = 30 + 10, the fixed child's width plus the gap, and y is 0 because this child sets
        // the row's height.
        assertEquals(40L << 32 | 0, weighted.position);
    }

    @Test
    public void maxIntrinsicWidthScalesWeightedChildrenToTheirLargestShare() {
        // The width per weight is 20 / 1 = 20 for the second child and 50 / 2 = 25 for the third,
        // so 25 is the largest share.
        List children = Arrays.asList(new Child(30, 10, 0.0f), new Child(20, 10, 1.0f), new Child(50, 10, 2.0f));
        RowMeasurePolicy policy = new RowMeasurePolicy(new SpacedArrangement(8.0f, true, null), Alignments.TOP);

        // Two gaps of 8, the fixed 30, and the largest width per weight (25) times the total weight 3.
        assertEquals(16 + 30 + 75, policy.maxIntrinsicWidth(SCOPE, children, 100));
    }
}
