/*
 * Fills a KeyframeList with six points of a wave whose swing shrinks. It sets segments to size and
 * places the points at eighths of size. The amplitude alternates between negative and positive, at
 * full strength, then 0.7, then 0.35.
 */
package unnamed;

public final class WavePathDrawer implements OneArgFunction {
    public final int size;
    public final float amplitude;

    public WavePathDrawer(final float amplitude, final int size) {
        this.size = size;
        this.amplitude = amplitude;
    }

    // The form progressPulse calls.
    public Object draw(final Object o) {
        return invoke(o);
    }

    @Override
    public Object invoke(final Object o) {
        final KeyframeList pathBuilder = (KeyframeList) o;
        // Segments equal size, and every point below is placed at an integer fraction of it.
        pathBuilder.segments = this.size;
        final float n = this.amplitude;
        // Positions use integer division. For size 16, they are 2, 4, 6, 8, 10 and 12, and
        // amplitude 10 gives -10, 10, -7, 7, -3.5 and 3.5. Any size under 8 puts the first point
        // at 0.
        pathBuilder.addPoint(-n, this.size / 8);
        pathBuilder.addPoint(this.amplitude, this.size * 2 / 8);
        pathBuilder.addPoint(-n * 0.7f, this.size * 3 / 8);
        pathBuilder.addPoint(this.amplitude * 0.7f, this.size * 4 / 8);
        pathBuilder.addPoint(-n * 0.35f, this.size * 5 / 8);
        pathBuilder.addPoint(this.amplitude * 0.35f, this.size * 6 / 8);
        return UnitValue.INSTANCE;
    }
}
