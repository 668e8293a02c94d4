// Stand-in for Compose graphics' Stroke under its obfuscated name; Stroke is the full class.
package unnamed;

public final class StrokeStyle2 extends Stroke {
    public StrokeStyle2(float width, float miter, int cap, int join, PathEffect pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
