// Stands in for Compose foundation's PaddingValues: the padding of each side; start and end swap for right-to-left.
package unnamed;

public class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float start(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? end : start;
    }

    public float end(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }
}
