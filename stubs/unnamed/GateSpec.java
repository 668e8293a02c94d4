// Stands in for the slide offset AnimatedContentTransitionScope.slideIntoContainer/slideOutOfContainer builds: towards
// one of the four sides (0 left, 1 right, 2 up, 3 down), with initialOffset taking the full width or height.
package unnamed;

public final class GateSpec implements Callback1 {
    public final int towards;
    public final Object initialOffset;

    public GateSpec(int towards, Object initialOffset) {
        this.towards = towards;
        this.initialOffset = initialOffset;
    }

    /** The packed IntSize of the content to the packed IntOffset it slides from or to. */
    @Override
    public Object invoke(Object size) {
        long packed = (Long) size;
        boolean horizontal = towards < 2;
        int full = horizontal ? (int) (packed >> 32) : (int) packed;
        int offset = ((Number) ClickElement.call(initialOffset, full)).intValue();
        int signed = towards == 0 || towards == 2 ? offset : -offset;
        return horizontal ? ((long) signed << 32) : (signed & 4294967295L);
    }
}
