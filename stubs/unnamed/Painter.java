// Stand-in for Compose graphics' Painter: something with an intrinsic size that draws itself into a draw scope.
package unnamed;

public abstract class Painter {
    public float alpha = 1.0f;
    public ColorFilterSpec colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract long getIntrinsicSize();

    // The draw body. Painters name it onDraw or drawIntoCanvas, and override one of the two.
    public void onDraw(DrawScope scope) {
        drawIntoCanvas(scope);
    }

    public void drawIntoCanvas(DrawScope scope) {
        throw new IllegalStateException(getClass().getName() + " has no draw body");
    }

    // Whether the painter applies the alpha, color filter or direction itself.
    public boolean applyAlpha(float alpha) {
        return false;
    }

    public boolean applyColorFilter(ColorFilterSpec colorFilter) {
        return false;
    }

    public void applyLayoutDirection(LayoutDirection layoutDirection) {
    }

    // Draws at the size given: the alpha, filter and direction are handed to the painter when they change, and the
    // draw context's size is set to the size for the draw and put back after.
    public final void draw(DrawScope scope, long size, float alpha, ColorFilterSpec colorFilter) {
        if (this.alpha != alpha) {
            applyAlpha(alpha);
            this.alpha = alpha;
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection direction = scope.getLayoutDirection();
        if (this.layoutDirection != direction) {
            applyLayoutDirection(direction);
            this.layoutDirection = direction;
        }
        DrawContext context = scope.getDrawContext();
        long saved = context.getSize();
        context.setSize(size);
        try {
            onDraw(scope);
        } finally {
            context.setSize(saved);
        }
    }
}
