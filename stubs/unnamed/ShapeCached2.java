// Stand-in for Compose graphics' Outline.Rounded.
package unnamed;

public final class ShapeCached2 extends SizeFactory {
    public final RoundedRect roundRect;

    public ShapeCached2(RoundedRect roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public FloatRect y() {
        return new FloatRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }
}
