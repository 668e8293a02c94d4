// Stands in for Compose animation-core's VectorConverters (Float.VectorConverter ...) under the app's name.
package unnamed;

public final class Converters {
    public static final TwoWayFunctions FLOAT = new TwoWayFunctions(
        value -> new AnimationVector1D(((Float) value).floatValue()),
        vector -> Float.valueOf(((AnimationVector1D) vector).value));

    public static final TwoWayFunctions INT = new TwoWayFunctions(
        value -> new AnimationVector1D(((Integer) value).intValue()),
        vector -> Integer.valueOf((int) ((AnimationVector1D) vector).value));

    /** Dp: its value in one component. */
    public static final TwoWayFunctions DP = new TwoWayFunctions(
        value -> new AnimationVector1D(((Dp) value).value),
        vector -> new Dp(((AnimationVector1D) vector).value));

    /** IntSize and IntOffset: two ints packed in a long, the first high; components round back. */
    public static final TwoWayFunctions INT_PAIR = new TwoWayFunctions(
        value -> new AnimationVector2D((int) (((Long) value).longValue() >> 32), (int) ((Long) value).longValue()),
        vector -> Long.valueOf(StateFactory.pack(Math.round(((AnimationVector2D) vector).v1), Math.round(((AnimationVector2D) vector).v2))));

    /** IntOffset boxed as a PackedIntPair2. */
    public static final TwoWayFunctions PACKED = new TwoWayFunctions(
        value -> new AnimationVector2D((int) (((PackedIntPair2) value).packedValue >> 32), (int) ((PackedIntPair2) value).packedValue),
        vector -> new PackedIntPair2(StateFactory.pack(Math.round(((AnimationVector2D) vector).v1), Math.round(((AnimationVector2D) vector).v2))));

    /** Size, Offset and DpOffset: two floats packed in a long. */
    public static final TwoWayFunctions FLOAT_PAIR = new TwoWayFunctions(
        value -> new AnimationVector2D(PointerOrigin.x(((Long) value).longValue()), PointerOrigin.y(((Long) value).longValue())),
        vector -> Long.valueOf(PointerOrigin.pack(((AnimationVector2D) vector).v1, ((AnimationVector2D) vector).v2)));

    /** Rect: left, top, right, bottom. */
    public static final TwoWayFunctions RECT = new TwoWayFunctions(
        value -> new AnimationVector4D(((TextRect) value).left, ((TextRect) value).top, ((TextRect) value).right, ((TextRect) value).bottom),
        vector -> new TextRect(((AnimationVector4D) vector).v1, ((AnimationVector4D) vector).v2, ((AnimationVector4D) vector).v3, ((AnimationVector4D) vector).v4));

    private Converters() {
    }
}
