// Stands in for Compose UI's window-insets rulers: the insets types whose rulers a node places, and how one ruler set is placed.
package unnamed;

import android.graphics.Insets;

import java.util.ArrayList;

public final class InsetsRulers {
    public static final FlatHashTable rulerTable = new FlatHashTable();
    /** Every InsetsTypeRulers made, in order. */
    public static final ArrayList<InsetsType> insetsTypes = new ArrayList<>();

    private InsetsRulers() {
    }

    /** The ruler's edges sit the insets in from the edges of a width by height node. */
    public static void placeRuler(RulerScope scope, RulerNode ruler, Insets insets, int width, int height) {
        scope.provide(ruler.getStartEdge(), insets.left);
        scope.provide(ruler.getTopEdge(), insets.top);
        scope.provide(ruler.getEndEdge(), width - insets.right);
        scope.provide(ruler.getBottomEdge(), height - insets.bottom);
    }
}
