// Stands in for a Compose shape vertex with its corner rounding; the point packs x in the high and y in the low 32 bits.
package unnamed;

public final class Keyframe {
    public final float x;
    public final float y;
    public final CubicEasing rounding;

    public Keyframe(long point, CubicEasing rounding) {
        this.x = Float.intBitsToFloat((int) (point >> 32));
        this.y = Float.intBitsToFloat((int) point);
        this.rounding = rounding;
    }
}
