// Stand-in for Compose graphics' Outline.Rounded.
package unnamed;

public final class ShapeCached2 extends SizeFactory {
    public final RoundedRect roundRect;
    // The rounded rect as a path, only when its corners differ; equal corners are drawn as a round rect.
    public final ImageSource path;

    public ShapeCached2(RoundedRect roundRect) {
        this.roundRect = roundRect;
        long r = roundRect.topLeftRadius;
        if (r == roundRect.topRightRadius && r == roundRect.bottomRightRadius && r == roundRect.bottomLeftRadius) {
            this.path = null;
        } else {
            this.path = new ImageSource(new android.graphics.Path());
            ImageSource.addRoundRect(this.path, roundRect);
        }
    }

    @Override
    public FloatRect y() {
        return new FloatRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }
}
