// Stand-in for Compose graphics' DrawScope: the drawing calls a draw block makes, on a density and a size.
package unnamed;

public interface DrawScope extends DrawScopeBase {
    DrawContext getDrawParams();

    LayoutDirection getLayoutDirection();

    // Color fill of a rect from a packed top-left and size (the member form callers reach through drawRect).
    void drawOval(long color, long topLeft, long size, Objects2 style, int blendMode);

    void drawRect(DrawBlock brush, long topLeft, long size, float alpha, Objects2 style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, Objects2 style);

    void drawRoundRectStyled(DrawBlock brush, long topLeft, long size, long cornerRadius, float alpha, Objects2 style);

    void drawCircle(long color, float radius, long center, Objects2 style);

    void drawColor(float radius, long center, DrawBlock brush);

    void drawImageWithStyle(ImageSource path, long color, float alpha, Objects2 style);

    void drawImage(ImageSource path, DrawBlock brush, float alpha, Objects2 style, int blendMode);

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality);

    void drawArcWithSweep(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Objects2 style);

    void drawArc(DrawBlock brush, long start, long end, float strokeWidth, float alpha);

    void drawPoints(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect);

    default DrawContext getDrawContext() {
        return getDrawParams();
    }

    default long getSize() {
        return getDrawParams().getSize();
    }

    default long size() {
        return getSize();
    }

    default long getCenter() {
        long size = getSize();
        return PointerOrigin.pack(PointerOrigin.x(size) / 2.0f, PointerOrigin.y(size) / 2.0f);
    }

    // The Kotlin default-argument forms. A mask bit marks an argument left at its default; a size left so
    // fills the draw scope from the top-left on.
    static long sizeFrom(DrawScope scope, long topLeft) {
        long size = scope.getSize();
        return PointerOrigin.pack(PointerOrigin.x(size) - PointerOrigin.x(topLeft), PointerOrigin.y(size) - PointerOrigin.y(topLeft));
    }

    static Objects2 styleOr(Objects2 style) {
        return style != null ? style : FillStyle.FILL;
    }

    static void drawRect(DrawScope scope, DrawBlock brush, long topLeft, long size, float alpha, Objects2 style, int mask) {
        scope.drawRect(brush, topLeft, (mask & 4) != 0 ? sizeFrom(scope, topLeft) : size, (mask & 8) != 0 ? 1.0f : alpha, styleOr(style));
    }

    static void drawRectDefault(DrawScope scope, DrawBlock brush, long topLeft, long size, float alpha, Objects2 style, int mask) {
        drawRect(scope, brush, topLeft, size, alpha, style, mask);
    }

    static void drawBorder(DrawScope scope, DrawBlock brush, long topLeft, long size, float alpha, Objects2 style, int mask) {
        drawRect(scope, brush, topLeft, size, alpha, style, mask);
    }

    static void drawRect(DrawScope scope, long color, long topLeft, long size, Objects2 style, int mask) {
        scope.drawOval(color, topLeft, (mask & 4) != 0 ? sizeFrom(scope, topLeft) : size, styleOr(style), 3);
    }

    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Objects2 style, int mask) {
        scope.drawRoundRect(color, topLeft, (mask & 4) != 0 ? sizeFrom(scope, topLeft) : size, cornerRadius, styleOr(style));
    }

    /**
     * The mask is never read here, so a radius or center left at its default goes through as
     * passed, unlike Compose's drawCircle, which takes half the smaller side and the scope's
     * center.
     */
    static void drawShadowLayer(DrawScope scope, long color, float radius, long center, Objects2 style, int mask) {
        scope.drawCircle(color, radius, center, styleOr(style));
    }

    // A radius left at its default is half the smaller side; a center so is the scope's center.
    static void drawCircle$default(DrawScope scope, long color, float radius, long center, Objects2 style, int mask) {
        long size = scope.getSize();
        float r = (mask & 2) != 0 ? Math.min(PointerOrigin.x(size), PointerOrigin.y(size)) / 2.0f : radius;
        scope.drawCircle(color, r, (mask & 4) != 0 ? scope.getCenter() : center, styleOr(style));
    }

    // Alpha left at its default (bit 64) is opaque.
    static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Objects2 style, int mask) {
        // Only the alpha bit is read, so a size left at its default goes through as passed, where
        // Compose's drawArc fills from topLeft to the scope's far edge.
        scope.drawArcWithSweep(color, startAngle, sweepAngle, topLeft, size, (mask & 64) != 0 ? 1.0f : alpha, styleOr(style));
    }

    // Cap left at its default is a butt cap (0).
    static void drawLine$default(DrawScope scope, long color, long start, long end, float strokeWidth, PathEffect pathEffect, int mask) {
        scope.drawPoints(color, start, end, strokeWidth, 0, pathEffect);
    }

    static void drawImage(DrawScope scope, ImageSource path, DrawBlock brush, float alpha, Objects2 style, int mask) {
        scope.drawImage(path, brush, (mask & 4) != 0 ? 1.0f : alpha, styleOr(style), 3);
    }

    static void drawImage(DrawScope scope, ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality, int mask) {
        // Only the alpha bit is read, so a source or destination size left at its default goes
        // through as passed, where Compose's drawImage uses the image's own size.
        scope.drawImageRect(image, srcOffset, srcSize, dstSize, (mask & 32) != 0 ? 1.0f : alpha, colorFilter, filterQuality);
    }
}
