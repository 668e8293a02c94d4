// Stands in for Compose UI's CacheDrawScope: a drawWithCache block builds its objects here for the draw scope
// it is given (its size, density and layout direction), and hands back the draw step to run on each draw.
package unnamed;

public final class DrawCacheScope implements Density {
    public DrawScope drawScope;
    public Object drawStep;

    public DrawCacheScope(DrawScope drawScope) {
        this.drawScope = drawScope;
    }

    public float density() {
        return getDensity();
    }

    @Override
    public float getDensity() {
        return drawScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return drawScope.getFontScale();
    }

    public Object onDraw(Object block) {
        this.drawStep = block;
        return block;
    }
}
