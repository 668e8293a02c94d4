// Stands in for a horizontal placement offset in pixels.
package unnamed;

public final class HorizontalOffset {
    public final float value;

    public HorizontalOffset(float value) {
        this.value = value;
    }
}
