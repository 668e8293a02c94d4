// Stand-in for Compose graphics' SolidColor brush under a second name; SolidColor is the full class.
package unnamed;

public final class SolidBrush extends SolidColor {
    public SolidBrush(long color) {
        super(color);
    }
}
