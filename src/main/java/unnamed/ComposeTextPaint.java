/*
 * A TextPaint that remembers the last color, brush, draw style, shadow and decoration it was
 * given, so each setter reaches the paint only when the value changes. Solid colors and shader
 * brushes compete for one slot: an applied color clears the cached shader, and a shader brush
 * clears colorFilter so the next color is applied again. DrawPaint, created lazily by
 * getShaderPaint, wraps this paint and carries the color, shader and stroke settings.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
    public int currentColorArgb;
    public PackedSize shaderSize;
    public DrawPaint shaderHolder;
    public LazyValue shaderState;
    public DrawBlock shaderBrush;
    public Color2 colorFilter;
    public Objects2 paintStyle;
    public Shadow shadow;
    public FontFamilyHolder textDecoration;


    /**
     * Creates the DrawPaint wrapper on first use and returns that same wrapper afterwards.
     */
    public DrawPaint getShaderPaint() {
        DrawPaint paint = this.shaderHolder;
        if (paint != null) {
            return paint;
        } else {
            this.shaderHolder = new DrawPaint(this);
            return this.shaderHolder;
        }
    }

    public void setColorArgb(int color) {
        if (color != this.currentColorArgb) {
            this.getShaderPaint().setArgb(color);
            this.currentColorArgb = color;
        }
    }

    public void setBrush(float alpha, long size, DrawBlock brush) {
        if (brush == null) {
            this.shaderState = null;
            this.shaderBrush = null;
            this.shaderSize = null;
            this.setShader((Shader)null);
        } else {
            if (brush instanceof SolidColor) {
                long color = ((SolidColor)brush).color;
                this.setColor2(ComposeUtils.scaleIfFinite(alpha, color));
            } else if (brush instanceof ShaderBrush) {
                // The shader is reused only when the same brush comes with an equal size; a new
                // brush or size builds a new lazy shader, which is evaluated when state.getValue
                // runs below.
                boolean cached = false;
                if (Objects2.equal(this.shaderBrush, brush)) {
                    PackedSize cachedSize = this.shaderSize;
                    cached = cachedSize != null && PackedSize.isEqual(cachedSize.packedValue, size);
                }

                // both packed halves are NaN: the size is not known yet
                if (!cached && size != 9205357640488583168L) {
                    this.shaderBrush = brush;
                    this.shaderSize = new PackedSize(size);
                    this.shaderState = Lazies.lazy(new ShaderProvider(brush, size));
                }

                DrawPaint paint = this.getShaderPaint();
                LazyValue state = this.shaderState;
                Shader shader;
                // With an unknown size and no earlier shader, state is null and the paint's shader
                // is cleared; otherwise the cached or newly built shader is set.
                if (state != null) {
                    shader = (Shader)state.getValue();
                } else {
                    shader = null;
                }

                paint.setShader(shader);
                // Forgetting the solid color makes the next setColor2 call apply its color even if
                // it equals the one used before the shader.
                this.colorFilter = null;
                PaintHelpers.applyAlpha(this, alpha);
            } else {
                ErrorReporter.reportUnknown();
            }

        }
    }

    public void setColor2(long color) {
        Color2 current = this.colorFilter;
        boolean changed;
        if (current == null) {
            changed = true;
        } else {
            // Colors are compared as packed 64-bit values.
            changed = !Uint64.sameValue(current.packedValue, color);
        }

        // A color equal to 16L is ignored and leaves the paint unchanged; an applied color also
        // drops the cached shader and removes the paint's shader.
        if (changed && color != 16L) {
            this.colorFilter = new Color2(color);
            this.setColor(ChannelFactory.toArgb(color));
            this.shaderState = null;
            this.shaderBrush = null;
            this.shaderSize = null;
            this.setShader((Shader)null);
        }
    }

    public void setDrawStyle(Objects2 style) {
        // A null style is ignored, and a style equal to the current one is skipped before any
        // paint call.
        if (style != null && !Objects2.equal(this.paintStyle, style)) {
            this.paintStyle = style;
            if (style.equals(FillStyle.FILL)) {
                this.setStyle(Paint.Style.FILL);
            } else if (style instanceof Stroke) {
                // Stroke settings go through DrawPaint, except the miter, which is set on its
                // nativePaint directly.
                this.getShaderPaint().setStyle(1);
                DrawPaint paint = this.getShaderPaint();
                Stroke stroke = (Stroke)style;
                paint.setStrokeWidth(stroke.width);
                paint = this.getShaderPaint();
                float miter = stroke.miter;
                paint.nativePaint.setStrokeMiter(miter);
                this.getShaderPaint().setStrokeJoin(stroke.join);
                this.getShaderPaint().setStrokeCap(stroke.cap);
                this.getShaderPaint().setPathEffect(stroke.pathEffect);
            } else {
                ErrorReporter.reportUnknown();
            }

        }
    }

    public void setShadowValue(Shadow shadow) {
        if (shadow != null && !Objects2.equal(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(Shadow.None)) {
                this.clearShadowLayer();
            } else {
                Shadow current = this.shadow;
                float blurRadius = current.blurRadius;
                // a zero radius would remove the shadow layer
                if (blurRadius == 0.0F) {
                    blurRadius = Float.MIN_VALUE;
                }

                // offset packs x in the high 32 bits and y in the low 32 bits as float bits; high
                // bits of 2.0f and low bits of 4.0f give offsets (2, 4).
                float offsetX = Float.intBitsToFloat((int) (current.offset >> 32));
                float offsetY = Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L));
                this.setShadowLayer(blurRadius, offsetX, offsetY, ChannelFactory.toArgb(this.shadow.color));
            }

        }
    }

    public void setTextDecoration(FontFamilyHolder textDecoration) {
        if (textDecoration != null && !Objects2.equal(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            int flags = textDecoration.flags;
            // Bit 1 of flags turns on underline and bit 2 strike-through; flags 3 sets both, flags
            // 2 only strike-through.
            this.setUnderlineText((flags | 1) == flags);
            int currentFlags = this.textDecoration.flags;
            this.setStrikeThruText((currentFlags | 2) == currentFlags);
        }

    }

    public ComposeTextPaint(int flags) {
        super(flags);
    }

}
