/*
 * Draws shapes and images onto the canvas held in drawContext by turning each call into a Canvas2
 * call plus a configured DrawPaint. Only two paints exist, one for fill and one for stroke; they
 * are created on first use and then reused. resolveStyleSlot picks a paint by style. resolvePaint
 * then fills it from a DrawBlock, or configurePaint from a packed color, setting color, shader,
 * alpha, color filter, blend mode and filter quality, each only when it differs. Rectangles arrive
 * as a packed top-left offset and a packed size, and the right and bottom edges are the two
 * summed.
 */
package unnamed;

import android.graphics.Paint;

public final class CanvasDrawScope implements DrawScope {
    /**
     * Fill-style paint, null until resolveStyleSlot first meets FillStyle.FILL, then created once
     * with style 0 and shared by every fill draw.
     */
    public DrawPaint fillPaintCache;
    /**
     * Stroke-style paint with style 1, created lazily by resolveStyleSlot, drawArc or drawPoints.
     * Its width, cap, miter, join and path effect are rewritten per draw, so a paint keeps
     * whatever earlier draws left in any property a call does not set.
     */
    public DrawPaint strokePaintCache;
    public final DrawContextData drawContext;
    public final DrawContext drawParams;

    /**
     * Starts with unit density, left-to-right layout, the shared default canvas and a size of 0,
     * which packs a width and height of 0.
     */
    public CanvasDrawScope() {
        DrawContextData contextData = new DrawContextData();
        contextData.density = TimelineUiUtils.unitScale;
        contextData.layoutDirection = LayoutDirection.Ltr;
        contextData.canvas = ColorBlack.defaultCanvas;
        contextData.size = 0L;
        this.drawContext = contextData;
        // drawContext is already assigned when this scope is handed to DrawContext.
        this.drawParams = new DrawContext(this);
    }

    /**
     * Paints with color j scaled by alpha f, in the given fill or stroke style, with blend mode 3.
     */
    @Override
    public final void
    drawImageWithStyle(ImageSource imageSource, long j, float f, Objects2 objects2) {
        Canvas2 canvas2 = drawContext.canvas;
        DrawPaint configurePaint = configurePaint(this, j, objects2, f, 3);
        canvas2.drawImageSource(imageSource, configurePaint);
    }

    /**
     * resolvePaint gets no DrawBlock here, so the fill paint becomes black at alpha f, with the
     * given color filter, blend mode 3 and filter quality i. The three packed longs go to the
     * canvas unchanged.
     */
    @Override
    public final void
    drawImageRect(ImageBitmap imageBitmap, long j, long j2, long j3, float f, ColorFilterSpec colorFilterSpec, int i) {
        FillStyle fillStyle = FillStyle.FILL;
        DrawPaint resolvePaint = resolvePaint(null, fillStyle, f, colorFilterSpec, 3, i);
        this.drawContext.canvas.drawImageRect(imageBitmap, j, j2, j3, resolvePaint);
    }

    /**
     * The paint comes from drawBlock at alpha f, with no color filter, blend mode i and filter
     * quality 1.
     */
    @Override
    public final void
    drawImage(ImageSource imageSource, DrawBlock drawBlock, float f, Objects2 objects2, int i) {
        this.drawContext.canvas.drawImageSource(imageSource, resolvePaint(drawBlock, objects2, f, null, i, 1));
    }

    /**
     * configurePaint runs at alpha 1.0, so color j keeps its own alpha, and blend mode is 3.
     */
    @Override
    public final void
    drawCircle(long j, float f, long j2, Objects2 objects2) {
        Canvas2 canvas2 = drawContext.canvas;
        DrawPaint configurePaint =
            configurePaint(this, j, objects2, 1.0f, 3);
        canvas2.drawCircle(f, j2, configurePaint);
    }

    /**
     * The canvas receives a rectangle from offset j2 and size j3, for example offset (10, 20) and
     * size (30, 40) give left 10, top 20, right 40 and bottom 60, painted with color j and blend
     * mode i.
     */
    @Override
    public final void
    drawOval(long j, long j2, long j3, Objects2 objects2, int i) {
        Canvas2 canvas2 = drawContext.canvas;
        // Packed longs hold x in the high 32 bits and y in the low 32 bits as float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
        canvas2.drawRect(intBitsToFloat, intBitsToFloat2,
            Float.intBitsToFloat((int) (j3 >> 32)) +
                Float.intBitsToFloat((int) (j2 >> 32)),
            Float.intBitsToFloat((int) (0xFFFFFFFFL & j3)) +
                Float.intBitsToFloat((int) (j2 & 4294967295L)),
            configurePaint(this, j, objects2, 1.0f, i));
    }

    @Override
    public final float
    getDensity() {
        return drawContext.density.getDensity();
    }

    @Override
    public final float
    getFontScale() {
        return drawContext.density.getFontScale();
    }

    /**
     * Uses the fill paint from drawBlock at full alpha with no color filter, then passes f and j
     * to the canvas drawCircle.
     */
    @Override
    public final void
    drawColor(float f, long j, DrawBlock drawBlock) {
        FillStyle fillStyle = FillStyle.FILL;
        DrawPaint resolvePaint = resolvePaint(drawBlock, fillStyle,
            1.0f, null, 3, 1);
        drawContext.canvas.drawCircle(f, j, resolvePaint);
    }

    /**
     * Bounds come from offset j and size j; the two halves of j3 are forwarded as the last two
     * floats. The paint comes from drawBlock at alpha f with blend mode 3.
     */
    @Override
    public final void
    drawRoundRectStyled(DrawBlock drawBlock, long j, long j2, long j3, float f, Objects2 objects2) {
        Canvas2 canvas2 = drawContext.canvas;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32)) +
            Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L)) +
            Float.intBitsToFloat((int) (j2 & 4294967295L));
        float intBitsToFloat5 = Float.intBitsToFloat((int) (j3 >> 32));
        float intBitsToFloat6 = Float.intBitsToFloat((int) (j3 & 4294967295L));
        int i = 3;
        DrawPaint resolvePaint = resolvePaint(drawBlock, objects2,
            f, null, i, 1);
        canvas2.drawRoundRect(intBitsToFloat, intBitsToFloat2, intBitsToFloat3, intBitsToFloat4,
            intBitsToFloat5, intBitsToFloat6, resolvePaint);
    }

    @Override
    public final LayoutDirection
    getLayoutDirection() {
        return drawContext.layoutDirection;
    }

    /**
     * Selects the fill or stroke paint for objects2, then layers on the source. A non-null
     * drawBlock writes into the paint itself using alpha f and the current size. The color filter,
     * blend mode i and filter quality i2 are then compared and set, in that order.
     */
    public final DrawPaint resolvePaint(DrawBlock drawBlock, Objects2 objects2, float f,
                                        ColorFilterSpec colorFilterSpec, int i, int i2) {
        DrawPaint resolveStyleSlot = this.resolveStyleSlot(objects2);
        Paint paint = resolveStyleSlot.paint;
        if (drawBlock != null) {
            drawBlock.applyTo(f, getSize(), resolveStyleSlot);
        } else {
            // Without a block, any shader is cleared and the color forced to black, so only alpha
            // f and the later settings vary.
            if (resolveStyleSlot.shader != null) {
                resolveStyleSlot.setShader(null);
            }
            long j = resolveStyleSlot.getColor();
            long j2 = Color2.Black;
            if (!Uint64.sameValue(j, j2))
                resolveStyleSlot.setColor(j2);

            // Paint alpha is an integer from 0 to 255, so it is scaled before comparing with f.
            // For example alpha 128 gives about 0.502, which differs from f = 0.5 and triggers
            // setAlpha.
            boolean isUpdated = paint.getAlpha() /
                255.0f != f;
            if (isUpdated) resolveStyleSlot.setAlpha(f);
        }

        if (!Objects2.areEqual(resolveStyleSlot.colorFilter, colorFilterSpec))
            resolveStyleSlot.setColorFilter(colorFilterSpec);

        if (resolveStyleSlot.blendMode != i)
            resolveStyleSlot.setBlendMode(i);

        // Filtering is read as 1 or 0 and compared with i2. For example i2 = 1 on a paint already
        // filtering skips setFilterQuality.
        if ((paint.isFilterBitmap() ? 1 : 0) == i2) return resolveStyleSlot;

        resolveStyleSlot.setFilterQuality(i2);
        return resolveStyleSlot;
    }

    /**
     * Returns the cached fill paint for FillStyle.FILL, or the cached stroke paint brought in line
     * with the Stroke's width, cap, miter, join and path effect.
     */
    public final DrawPaint resolveStyleSlot(Objects2 objects2) {
        if (Objects2.areEqual(objects2, FillStyle.FILL)) {
            DrawPaint drawPaint = this.fillPaintCache;
            if (drawPaint == null) {
                drawPaint = PaintFactory.createPaint();
                drawPaint.setStyle(0);
                this.fillPaintCache = drawPaint;
            }
            return drawPaint;
        }
        if (objects2 instanceof Stroke) {
            DrawPaint drawPaint2 = this.strokePaintCache;
            if (drawPaint2 == null) {
                drawPaint2 = PaintFactory.createPaint();
                drawPaint2.setStyle(1);
                this.strokePaintCache = drawPaint2;
            }
            Paint paint = drawPaint2.paint;
            float strokeWidth = paint.getStrokeWidth();
            Stroke stroke = (Stroke) objects2;
            PathEffect pathEffect = stroke.pathEffect;
            if (strokeWidth != stroke.width) drawPaint2.setStrokeWidth(stroke.width);

            int b = drawPaint2.getStrokeCap();
            int i = stroke.cap;
            if (b != i) drawPaint2.setStrokeCap(i);

            float strokeMiter = paint.getStrokeMiter();
            float f = stroke.miter;
            // Miter is written through the underlying Paint, unlike the other stroke settings.
            if (strokeMiter != f) paint.setStrokeMiter(f);

            int c = drawPaint2.getStrokeJoin();
            int i2 = stroke.join;
            if (c != i2) drawPaint2.setStrokeJoin(i2);

            boolean h = Objects2.areEqual(drawPaint2.pathEffect, pathEffect);
            if (!h) drawPaint2.setPathEffect(pathEffect);
            return drawPaint2;
        }
        // Styles that are neither FILL nor a Stroke go to ErrorReporter.unreachable().
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * Fills or strokes the rectangle spanning offset j and size j2, with the paint from drawBlock
     * at alpha f and blend mode 3.
     */
    @Override
    public final void drawRect(DrawBlock drawBlock, long j, long j2, float f, Objects2 objects2) {
        Canvas2 canvas2 = drawContext.canvas;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32)) +
            Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L)) +
            Float.intBitsToFloat((int) (0xFFFFFFFFL & j2));
        int i = 3;
        DrawPaint resolvePaint = resolvePaint(drawBlock, objects2, f, null, i, 1);
        canvas2.drawRect(intBitsToFloat, intBitsToFloat2, intBitsToFloat3, intBitsToFloat4,
            resolvePaint);
    }

    /**
     * Bounds span offset j2 and size j3. f and f2 go to the canvas drawArc unchanged, and color j
     * is scaled by alpha f3.
     */
    @Override
    public final void
    drawArcWithSweep(long j, float f, float f2, long j2, long j3, float f3, Objects2 objects2) {
        Canvas2 canvas2 = drawContext.canvas;
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j2 >> 32)) +
            Float.intBitsToFloat((int) (j3 >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (j2 & 4294967295L)) +
            Float.intBitsToFloat((int) (j3 & 4294967295L));
        DrawPaint configurePaint =
            configurePaint(this, j, objects2, f3, 3);
        canvas2.drawArc(intBitsToFloat, intBitsToFloat2, intBitsToFloat3, intBitsToFloat4, f, f2,
            configurePaint);
    }

    /**
     * Draws a line from j to j2 with the stroke paint from drawBlock at alpha f2 and width f. The
     * remaining stroke settings are reset to miter 4, cap 0, join 0 and no path effect.
     */
    @Override
    public final void drawArc(DrawBlock drawBlock, long j, long j2, float f, float f2) {
        Canvas2 canvas2 = drawContext.canvas;
        DrawPaint drawPaint = this.strokePaintCache;
        if (drawPaint == null) {
            drawPaint = PaintFactory.createPaint();
            drawPaint.setStyle(1);
            this.strokePaintCache = drawPaint;
        }
        Paint paint = drawPaint.paint;
        // The block runs first, so every property set after it overrides whatever the block wrote
        // to the paint.
        drawBlock.applyTo(f2, getSize(), drawPaint);
        if (!Objects2.areEqual(drawPaint.colorFilter, null)) drawPaint.setColorFilter(null);
        if (drawPaint.blendMode != 3) drawPaint.setBlendMode(3);
        if (paint.getStrokeWidth() != f) drawPaint.setStrokeWidth(f);
        if (paint.getStrokeMiter() !=
            4.0f) paint.setStrokeMiter(4.0f);
        if (drawPaint.getStrokeCap() != 0) drawPaint.setStrokeCap(0);
        if (drawPaint.getStrokeJoin() != 0) drawPaint.setStrokeJoin(0);
        if (!Objects2.areEqual(drawPaint.pathEffect, null))
            drawPaint.setPathEffect(null);
        if (!paint.isFilterBitmap()) drawPaint.setFilterQuality(1);
        canvas2.drawLine(j, j2, drawPaint);
    }

    /**
     * Bounds span offset j2 and size j3, j4's halves are forwarded as the final two floats, and
     * color j is used at full alpha with blend mode 3.
     */
    @Override
    public final void
    drawRoundRect(long j, long j2, long j3, long j4, Objects2 objects2) {
        Canvas2 canvas2 = drawContext.canvas;
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j2 >> 32)) +
            Float.intBitsToFloat((int) (j3 >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (j2 & 4294967295L)) +
            Float.intBitsToFloat((int) (0xFFFFFFFFL & j3));
        float intBitsToFloat5 = Float.intBitsToFloat((int) (j4 >> 32));
        float intBitsToFloat6 = Float.intBitsToFloat((int) (j4 & 4294967295L));
        int i = 3;
        DrawPaint configurePaint =
            configurePaint(this, j, objects2, 1.0f, i);
        canvas2.drawRoundRect(intBitsToFloat, intBitsToFloat2, intBitsToFloat3, intBitsToFloat4,
            intBitsToFloat5, intBitsToFloat6, configurePaint);
    }

    /**
     * Strokes a line from j2 to j3 in solid color j with width f, cap i and the given path effect.
     * The shader and color filter are cleared, and miter 4, join 0 and blend mode 3 are fixed.
     */
    @Override
    public final void
    drawPoints(long j, long j2, long j3, float f, int i, PathEffect pathEffect) {
        Canvas2 canvas2 = drawContext.canvas;
        DrawPaint drawPaint = this.strokePaintCache;
        if (drawPaint == null) {
            drawPaint = PaintFactory.createPaint();
            drawPaint.setStyle(1);
            this.strokePaintCache = drawPaint;
        }
        Paint paint = drawPaint.paint;
        long j4 = drawPaint.getColor();
        if (!Uint64.sameValue(j4, j)) drawPaint.setColor(j);
        if (drawPaint.shader != null) drawPaint.setShader(null);
        if (!Objects2.areEqual(drawPaint.colorFilter, null)) drawPaint.setColorFilter(null);
        if (drawPaint.blendMode != 3) drawPaint.setBlendMode(3);
        if (paint.getStrokeWidth() != f) drawPaint.setStrokeWidth(f);
        if (paint.getStrokeMiter() !=
            4.0f) paint.setStrokeMiter(4.0f);
        if (drawPaint.getStrokeCap() != i) drawPaint.setStrokeCap(i);
        if (drawPaint.getStrokeJoin() != 0) drawPaint.setStrokeJoin(0);
        if (!Objects2.areEqual(drawPaint.pathEffect, pathEffect)) drawPaint.setPathEffect(pathEffect);
        if (!paint.isFilterBitmap()) drawPaint.setFilterQuality(1);

        long j5 = j3;
        canvas2.drawLine(j2, j5, drawPaint);
    }


    @Override
    public final DrawContext getDrawParams() {
        return drawParams;
    }

    /**
     * Static counterpart of resolvePaint for a solid color. It picks the paint by style, applies
     * color j with alpha f, clears shader and color filter, sets blend mode i and turns on filter
     * quality 1 if it is off.
     */
    public static DrawPaint configurePaint(CanvasDrawScope canvasDrawScope, long j, Objects2 objects2, float f, int i) {
        DrawPaint resolveStyleSlot = canvasDrawScope.resolveStyleSlot(objects2);
        // Alpha f multiplies the color's own alpha. For example a color at alpha 0.5 with f = 0.5
        // is stored at alpha 0.25, and f = 1.0 leaves j untouched.
        if (f != 1.0f) j = Color2.copy((Color2.alpha(j) * f), j);

        long j2 = resolveStyleSlot.getColor();
        if (!Uint64.sameValue(j2, j)) resolveStyleSlot.setColor(j);
        if (resolveStyleSlot.shader != null) resolveStyleSlot.setShader(null);
        if (!Objects2.areEqual(resolveStyleSlot.colorFilter, null)) resolveStyleSlot.setColorFilter(null);
        if (resolveStyleSlot.blendMode != i) resolveStyleSlot.setBlendMode(i);
        if (!resolveStyleSlot.paint.isFilterBitmap()) resolveStyleSlot.setFilterQuality(1);
        return resolveStyleSlot;
    }
}
