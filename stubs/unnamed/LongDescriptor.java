// Stands in for Compose's TwoWayConverter (and the Saver of a packed value) under the app's name: convertTo and
// convertFrom, two functions.
package unnamed;

public final class LongDescriptor {
    /** IntOffset's converter: a packed (x, y) to a 2D vector and back. */
    public static final LongDescriptor INT_OFFSET = new LongDescriptor(0,
            (Function1) v -> new AnimationVector2D((int) (((Long) v) >> 32), (int) (long) (Long) v),
            (Function1) v -> ((long) Math.round(((AnimationVector2D) v).v1) << 32) | (Math.round(((AnimationVector2D) v).v2) & 4294967295L));

    public final int kind;
    public final Object convertTo;
    public final Object convertFrom;

    /** A value as its vector (convertTo). */
    public AnimationVector toVector(Object value) {
        return (AnimationVector) ((Function1) convertTo).invoke(value);
    }

    public LongDescriptor(int kind, Object convertTo, Object convertFrom) {
        this.kind = kind;
        this.convertTo = convertTo;
        this.convertFrom = convertFrom;
    }
}
