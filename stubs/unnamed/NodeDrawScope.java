// Stands in for Compose UI's LayoutNodeDrawScope: a node's draw scope over a CanvasDrawScope, drawing its content on request.
package unnamed;

/**
 * Every DrawScope call goes to canvasScope unchanged. drawContent only runs the Runnable given at
 * construction. Compose's LayoutNodeDrawScope instead finds the node's next draw modifier node
 * itself, and draws that node or the coordinator's children.
 */
public class NodeDrawScope implements DrawScope {
    public final CanvasDrawScope canvasScope;
    private final Runnable content;

    public NodeDrawScope(CanvasDrawScope canvasScope, Runnable content) {
        this.canvasScope = canvasScope;
        this.content = content;
    }

    /** Draws the content this scope wraps (the next draw node, or the node's children). */
    public void drawContent() {
        content.run();
    }

    // The DrawScope calls go to the canvas scope.
    @Override
    public DrawContext getDrawParams() {
        return canvasScope.getDrawParams();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return canvasScope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return canvasScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return canvasScope.getFontScale();
    }

    @Override
    public void drawOval(long color, long topLeft, long size, Objects2 style, int blendMode) {
        canvasScope.drawOval(color, topLeft, size, style, blendMode);
    }

    @Override
    public void drawRect(DrawBlock brush, long topLeft, long size, float alpha, Objects2 style) {
        canvasScope.drawRect(brush, topLeft, size, alpha, style);
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, Objects2 style) {
        canvasScope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    @Override
    public void drawRoundRectStyled(DrawBlock brush, long topLeft, long size, long cornerRadius, float alpha, Objects2 style) {
        canvasScope.drawRoundRectStyled(brush, topLeft, size, cornerRadius, alpha, style);
    }

    @Override
    public void drawCircle(long color, float radius, long center, Objects2 style) {
        canvasScope.drawCircle(color, radius, center, style);
    }

    @Override
    public void drawColor(float radius, long center, DrawBlock brush) {
        canvasScope.drawColor(radius, center, brush);
    }

    @Override
    public void drawImageWithStyle(ImageSource path, long color, float alpha, Objects2 style) {
        canvasScope.drawImageWithStyle(path, color, alpha, style);
    }

    @Override
    public void drawImage(ImageSource path, DrawBlock brush, float alpha, Objects2 style, int blendMode) {
        canvasScope.drawImage(path, brush, alpha, style, blendMode);
    }

    @Override
    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
        canvasScope.drawImageRect(image, srcOffset, srcSize, dstSize, alpha, colorFilter, filterQuality);
    }

    @Override
    public void drawArcWithSweep(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Objects2 style) {
        canvasScope.drawArcWithSweep(color, startAngle, sweepAngle, topLeft, size, alpha, style);
    }

    @Override
    public void drawArc(DrawBlock brush, long start, long end, float strokeWidth, float alpha) {
        canvasScope.drawArc(brush, start, end, strokeWidth, alpha);
    }

    @Override
    public void drawPoints(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect) {
        canvasScope.drawPoints(color, start, end, strokeWidth, cap, pathEffect);
    }

    // The member names the draw nodes call: a color rect, a color path, and brush rect, round rect and path.
    public void drawRect(long color, long topLeft, long size, Objects2 style, int blendMode) {
        drawOval(color, topLeft, size, style, blendMode);
    }

    public void drawPath(ImageSource path, long color, float alpha, Objects2 style) {
        drawImageWithStyle(path, color, alpha, style);
    }

    public void drawRectBrush(DrawBlock brush, long topLeft, long size, float alpha, Objects2 style) {
        drawRect(brush, topLeft, size, alpha, style);
    }

    public void drawRoundRectBrush(DrawBlock brush, long topLeft, long size, long cornerRadius, float alpha, Objects2 style) {
        drawRoundRectStyled(brush, topLeft, size, cornerRadius, alpha, style);
    }

    public void drawPathBrush(ImageSource path, DrawBlock brush, float alpha, Objects2 style, int blendMode) {
        drawImage(path, brush, alpha, style, blendMode);
    }
}
