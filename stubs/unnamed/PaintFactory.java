// Stand-in for Compose graphics' Paint() factory and asFrameworkPaint; the build merged other helpers under this
// name too (arrangements, theme values, local reads), which their own parts add here.
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    /** Arrangement.Start, the rows' default arrangement. */
    public static final StartArrangement defaultArrangement = (StartArrangement) Arrangements.start;
    /** Arrangement.Top and Arrangement.Start as the home header names them. */
    public static final Arranger topArrangement = Arrangements.top;
    /** Row's and Column's default arrangements under the names a phase chip reads. */
    public static final HorizontalSpacing rowArrangement = Arrangements.start;
    public static final Arranger columnArrangement = Arrangements.top;
    public static final HorizontalArrangement startArrangement = Arrangements.start;

    /** What a released subcomposition slot's id is replaced with in the slot list. */
    public static final Object TOMBSTONE = new Object();

    private PaintFactory() {
    }

    /** findNearestAncestor: the closest node above node whose traverse key is key, or null. */
    public static TraversableNode findNearest(ModifierNode2 node, Object key) {
        TraversableNode[] found = new TraversableNode[1];
        SharedUtils.traverseAncestors(node, key, n -> {
            found[0] = (TraversableNode) n;
            return Boolean.FALSE;
        });
        return found[0];
    }

    /** A modifier with a configuration block: recorded, since nothing is drawn. */
    public static Modifier applyModifier(ChainableModifier modifier, Object block) {
        return ModifierRecord.then(modifier, "modifier", block);
    }

    /** The velocity to start a run with: a copy of the vector. */
    public static AnimationVector toVelocity(AnimationVector vector) {
        return copyOf(vector);
    }

    /** A new vector of the same kind holding the same components (animation-core's copy()). */
    public static AnimationVector copyOf(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < vector.getSize(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }

    public static DrawPaint createPaint() {
        return new DrawPaint();
    }

    /** The composable form: content composed with the paint spec over the modifier. */
    public static void create(PaintSpec spec, ChainableModifier modifier, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, composer);
    }

    public static DrawPaint create() {
        return new DrawPaint();
    }

    public static Paint asFrameworkPaint(DrawPaint paint) {
        return paint.nativePaint;
    }

    // Arrangement.Center: the children side by side, their run centered in totalSize; reverse lays them out last first.
    public static void placeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float at = (totalSize - used) / 2.0f;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(at);
            at += sizes[i];
        }
    }

    /** A modifier node's read of a composition local: nodes are not attached to a composition here, so its default. */
    public static Object currentValueOf(Object node, CompositionLocal local) {
        return local.defaultValue();
    }

    public static Object readLocal(Object node, CompositionLocal local) {
        return currentValueOf(node, local);
    }

    /** okio's range check: offset and count must lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /** The paint a spec names, or the shared default when the spec is not a paint. */
    public static DrawPaint create(Object spec, DrawPaint defaults) {
        return spec instanceof DrawPaint ? (DrawPaint) spec : defaults;
    }

    public static DrawPaint createPaint(Object spec, DrawPaint defaults) {
        return create(spec, defaults);
    }
}
