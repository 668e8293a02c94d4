// Stand-in for Compose graphics' DrawScope under its obfuscated name and member names. Every DrawScope is one
// (DrawScope extends it); DrawScope is the full interface.
package unnamed;

public interface DrawScopeBase extends DensityConversions, DrawingScope {
    default long d() {
        return getSize();
    }

    // The Kotlin default-argument forms: drawRoundRect, drawLine, drawCircle with a color and with a brush. A mask
    // bit marks an argument left at its default; a center left so is the draw scope's center.
    static void v0(DrawScopeBase scope, long color, long topLeft, long size, long cornerRadius, Objects2 style, int mask) {
        DrawScope.drawRoundRect((DrawScope) scope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void d0(DrawScopeBase scope, long color, long start, long end, float strokeWidth, PathEffect pathEffect, int mask) {
        DrawScope.drawLine$default((DrawScope) scope, color, start, end, strokeWidth, pathEffect, mask);
    }

    static void S(DrawScopeBase scope, long color, float radius, long center, Objects2 style, int mask) {
        DrawScope s = (DrawScope) scope;
        s.drawCircle(color, radius, (mask & 4) != 0 ? s.getCenter() : center, DrawScope.styleOr(style));
    }

    static void E(DrawScopeBase scope, DrawBlock brush, float radius, long center, int mask) {
        DrawScope s = (DrawScope) scope;
        s.drawColor(radius, (mask & 4) != 0 ? s.getCenter() : center, brush);
    }
}
