// Stand-in for Compose graphics' DrawScope under a second name. Every DrawScope is one (DrawScope extends it), so a
// draw scope cast to this name works; DrawScope is the full interface.
package unnamed;

public interface DrawingScope extends Density {
    long getSize();

    // drawLine(color, start, end, strokeWidth, ...) with the rest left at defaults: a butt cap, no path effect.
    static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, PathEffect pathEffect, int mask) {
        ((DrawScope) scope).drawPoints(color, start, end, strokeWidth, 0, pathEffect);
    }
}
