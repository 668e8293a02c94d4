// Stands in for Compose's accessibility delegate as a scroll drives it (DispatchTask2 kind 1): the virtual node ids,
// the two focus boxes, and the scroll ranges it reports per node.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class ScrollTarget extends SemanticsHolder {
    /** The semantics nodes by virtual id. */
    public interface Tree {
        Object lookup(int id);
    }

    /** The scroll ranges of one axis, by virtual node id. */
    public static final class Axes {
        public final Map<Integer, ScrollAxisRangeRef> ranges = new HashMap<>();

        public void apply(int id, ScrollAxisRangeRef range) {
            ranges.put(id, range);
        }
    }

    public final View view;
    /** The node with input focus and the node with accessibility focus, and their boxes (null when none). */
    public int startId;
    public int endId;
    public BoundsHolder startBounds;
    public BoundsHolder endBounds;
    public final Axes horizontalAxis = new Axes();
    public final Axes verticalAxis = new Axes();

    public ScrollTarget(LayoutHost layout, View view) {
        super(layout);
        this.view = view;
    }

    /** The virtual node id of a semantics node id. */
    public abstract int resolveId(int semanticsId);

    public abstract Tree getTree();

    /** Where the node lies on the screen. */
    public abstract Rect boundsOf(ResultPair2 node);

    /** Reports that the node scrolled. */
    public abstract void dispatchDelta(Counter2 layoutNode);
}
