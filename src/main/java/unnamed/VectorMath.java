/*
 * Small float helpers for points packed into a long by PointerOrigin: a unit direction, linear
 * interpolation and conversion from polar form.
 */
package unnamed;

public abstract class VectorMath {
    public static final long ZERO = PointerOrigin.pack(0.0f, 0.0f);
    public static final float PI;

    static {
        PI = 3.1415927f;
    }

    public static final long direction(float f, float f2) {
        float length = (float) Math.sqrt((f2 * f2) + (f * f));
        if (length > 0.0f) {
            return PointerOrigin.pack(f / length, f2 / length);
        }
        // A zero-length vector has no direction, so it is reported and 0L is returned.
        ErrorReporter.fail("Required distance greater than zero");
        return 0L;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // A fraction of 0 yields start and 1 yields stop; for example, lerp(10, 20, 0.25) is 12.5.
        return fraction * stop + (1.0f - fraction) * start;
    }

    /** Converts a radius and an angle in radians into a packed point. */
    public static long fromPolar(float radius, float angle) {
        double radians = angle;
        return PointerOrigin.plus(PointerOrigin.times(radius, PointerOrigin.pack((float) Math.cos(radians), (float) Math.sin(radians))), ZERO);
    }
}
