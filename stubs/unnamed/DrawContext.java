// Stand-in for Compose graphics' DrawContext of a CanvasDrawScope: its canvas and size, saved and restored around a draw.
package unnamed;

public final class DrawContext {
    public final CanvasDrawScope scope;
    // Its transform, under the two names the callers read.
    public final LockWrapper transform;
    public final LockWrapper wrapper;

    public DrawContext(CanvasDrawScope scope) {
        this.scope = scope;
        this.transform = new LockWrapper(this);
        this.wrapper = this.transform;
    }

    public final Canvas2 getCanvas() {
        return this.scope.drawContext.canvas;
    }

    public final Canvas2 canvas() {
        return getCanvas();
    }

    public final long getSize() {
        return this.scope.drawContext.size;
    }

    public final long currentSize() {
        return getSize();
    }

    public final void setSize(long size) {
        this.scope.drawContext.size = size;
    }

    // Saves the canvas and returns the size, which restore puts back.
    public final long save() {
        getCanvas().save();
        return getSize();
    }

    public final void restore(long savedSize) {
        getCanvas().restore();
        setSize(savedSize);
    }
}
