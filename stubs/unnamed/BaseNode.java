// Stands in for Kotlin's BaseContinuationImpl for the app's Java state machines (StateMachine is the common root).
package unnamed;

public abstract class BaseNode extends StateMachine {
    public BaseNode(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final void resumeWith(Object result) {
        resumeResult(result);
    }

    /** The outermost lookahead delegate above delegate (itself when none is above it). */
    public static LookaheadPolicy rootLookahead(LookaheadPolicy delegate) {
        LookaheadPolicy root = delegate;
        for (ItemWrapper outer = delegate.coordinator.wrappedBy; outer != null; outer = outer.wrappedBy) {
            if (outer.getLookaheadDelegate() != null) {
                root = outer.getLookaheadDelegate();
            }
        }
        return root;
    }

    /** TextStyle.resolveDefaults under a second name (TextLayoutUtil does the work). */
    public static TextStyleBase resolveDefaults(TextStyleBase style, LayoutDirection layoutDirection) {
        return TextLayoutUtil.resolveDefaults(style, layoutDirection);
    }

    /** Appends every header value of source to target (a request builder's headers copied from another). */
    public static void appendAll(ScopeMap target, ScopeMap source) {
        target.appendAll(source);
    }

    /** Writes bytes startByte until endByte of value (the most significant first) as lowercase hex at offset. */
    public static void writeHex(long value, byte[] dst, int offset, int startByte, int endByte) {
        int at = offset;
        for (int i = startByte; i < endByte; i++) {
            int b = (int) (value >>> (56 - 8 * i)) & 0xFF;
            dst[at++] = (byte) Character.forDigit(b >>> 4, 16);
            dst[at++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }

    /** The index of a one-bit type mask: 1 gives 0, 2 gives 1, 512 gives 9. */
    public static int bitIndex(int type) {
        if (Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }

    /** A layout child's row/column data (RowColumnUtils.getParentData under a second name). */
    public static RowColumnData layoutData(Measurable measurable) {
        return RowColumnUtils.getParentData(measurable);
    }

    /** The weight in a row/column's data (RowColumnUtils.getWeight under a second name). */
    public static float weightOf(RowColumnData data) {
        return RowColumnUtils.getWeight(data);
    }

    /** A new random id. */
    public static java.util.UUID newId() {
        return java.util.UUID.randomUUID();
    }

    /** ceil of the value as an int (kotlin.math.ceil then toInt). */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** A vector group's clip: its path data, parsed into commands, replaces the target path (VGroup calls it here). */
    public static void applyClip(java.util.List pathData, ImageSource target) {
        target.reset();
        VPath.appendCommands(pathData, target.path);
    }
}
