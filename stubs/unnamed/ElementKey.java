// Stands in for kotlin.coroutines.CoroutineContext.Key under the app's name: the app's handle on a Kotlin context key.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class ElementKey {
    /** Compose's Alignment.CenterVertically as a row child aligns by it (a bias of 0). */
    public static final HorizontalBias center = Alignments.CENTER_HORIZONTALLY;
    /** The alignments a phase chip lays out by (its row on one and on two lines, its dot's line-high box, its column).
     *  Which ones no file shows; these stand in. */
    public static final VerticalAlign singleLineAlign = Alignments.CENTER_VERTICALLY;
    public static final VerticalAlign multiLineAlign = Alignments.TOP;
    public static final BoxAlignment boxAlign = Alignments.CENTER;
    public static final HorizontalBias columnAlign = Alignments.START;
    public static final ElementKey INTERCEPTOR = new ElementKey(ContinuationInterceptor.Key);
    /** The second key DispatchFunction4 case 21 registers a spec under. */
    public static final Object secondary = new Object();
    /** Compose's SelectionAdjustment.None: a selection is taken where it was dragged, not snapped to words. */
    public static final SeekGuard SEEK_GUARD = new SeekGuard() {
        @Override
        public String toString() {
            return "None";
        }
    };
    /** The adjustment a selection drag starts with until the gesture gives one: SEEK_GUARD (None). */
    public static final AdjustmentMode defaultAdjustment = SEEK_GUARD;
    public final kotlin.coroutines.CoroutineContext.Key<?> key;

    public ElementKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
