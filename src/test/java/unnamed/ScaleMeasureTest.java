/*
 * With a ratio of 1.5, the min intrinsic sizes must match the max ones: the width for height 200
 * is 200 × 1.5 = 300, and the height for width 300 is 300 / 1.5 = 200.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScaleMeasureTest {
    @Test
    public void minIntrinsicSizesFollowTheRatioLikeTheMaxOnes() {
        ScaleMeasure node = (ScaleMeasure) new AspectRatioElement(1.5f).getState();
        assertEquals(300, node.minIntrinsicWidth(null, null, 200));
        assertEquals(node.maxIntrinsicWidth(null, null, 200), node.minIntrinsicWidth(null, null, 200));
        assertEquals(200, node.minIntrinsicHeight(null, null, 300));
        assertEquals(node.maxIntrinsicHeight(null, null, 300), node.minIntrinsicHeight(null, null, 300));
    }
}
