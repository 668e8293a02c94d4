// Stand-in for the state of Compose graphics' CanvasDrawScope draw context: density, direction, canvas and size.
package unnamed;

public final class DrawContextData {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas2 canvas;
    // The packed size: width's float bits high, height's low.
    public long size;
}
