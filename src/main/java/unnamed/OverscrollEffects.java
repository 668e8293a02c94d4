/*
 * Creates and caches Android EdgeEffect objects for overscroll on each side, all tinted with one
 * color. The four start and end getters build their effect through createEdgeEffect on first call
 * and return the same instance afterward, and a nonzero edgeSize sizes each new effect, with width
 * and height swapped for horizontal edges. The static helpers treat a null effect as inactive.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    /**
     * Starts at 0, which createEdgeEffect treats as no size; a later change affects only effects
     * created after it, since cached ones are not resized here.
     */
    public long edgeSize;
    public EdgeEffect startVerticalEdge;
    public EdgeEffect endVerticalEdge;
    public EdgeEffect startHorizontalEdge;
    public EdgeEffect endHorizontalEdge;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        edgeSize = 0L;
    }

    public static boolean isEdgeActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasEdgeDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so this returns false whatever the effect's
        // state.
        return (Build.VERSION.SDK_INT >= 31 ? ViewCompatUtils.getDistance(edgeEffect) : 0.0f) != 0.0f;
    }

    public final EdgeEffect getStartVerticalEdge() {
        EdgeEffect result = this.startVerticalEdge;
        if (result == null) {
            result = createEdgeEffect(Orientation2.Vertical);
            this.startVerticalEdge = result;
        }
        return result;
    }

    public final EdgeEffect getEndHorizontalEdge() {
        EdgeEffect result = this.endHorizontalEdge;
        if (result == null) {
            result = createEdgeEffect(Orientation2.Horizontal);
            this.endHorizontalEdge = result;
        }
        return result;
    }

    public final EdgeEffect getEndVerticalEdge() {
        EdgeEffect result = this.endVerticalEdge;
        if (result == null) {
            result = createEdgeEffect(Orientation2.Vertical);
            this.endVerticalEdge = result;
        }
        return result;
    }

    public final EdgeEffect getStartHorizontalEdge() {
        EdgeEffect result = this.startHorizontalEdge;
        if (result == null) {
            result = createEdgeEffect(Orientation2.Horizontal);
            this.startHorizontalEdge = result;
        }
        return result;
    }

    public final EdgeEffect createEdgeEffect(Orientation2 orientation) {
        EdgeEffect edgeEffect;
        // API 31 and above use the platform factory; older versions get a StretchEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = ViewCompatUtils.create(context);
        } else {
            edgeEffect = new StretchEdgeEffect(context);
        }
        edgeEffect.setColor(color);
        if (!PackedIntPair2.areEqual(edgeSize, 0L)) {
            long j = edgeSize;
            // edgeSize holds width in the high 32 bits and height in the low 32 bits
            if (orientation == Orientation2.Vertical) {
                // For example with 300 in the high half and 80 in the low half, a vertical edge
                // gets setSize(300, 80) and a horizontal edge setSize(80, 300).
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }
}
