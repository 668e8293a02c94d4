// Stand-in for Compose foundation's border cache: the offscreen bitmap, its canvas and draw scope, and the border path.
package unnamed;

public final class BorderCache {
    public ImageBitmap bitmap;
    public AndroidCanvasDrawer canvas;
    public CanvasDrawScope drawScope;
    public ImageSource path;
}
