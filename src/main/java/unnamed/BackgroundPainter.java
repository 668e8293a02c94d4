/*
 * Paints a full-canvas background into a DrawScope. If an image is set, it is centre-cropped to
 * the canvas aspect ratio and stretched over the whole canvas, and nothing else is drawn.
 * Otherwise a linear gradient fills the canvas along an angle, and two radial glows are drawn on
 * top. Sizes and offsets are packed longs with x or width in the high 32 bits and y or height in
 * the low 32 bits, stored as float bits or as ints.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BackgroundPainter implements Function1 {
    public final ImageBitmap image;
    public final BackgroundGradient gradient;
    public final long defaultStartColor;
    public final long defaultEndColor;
    public final long primaryGlowColor;
    public final long secondaryGlowColor;

    public BackgroundPainter(ImageBitmap imageBitmap, BackgroundGradient gradientBrush, long j, long j2, long j3, long j4) {
        this.image = imageBitmap;
        this.gradient = gradientBrush;
        this.defaultStartColor = j;
        this.defaultEndColor = j2;
        this.primaryGlowColor = j3;
        this.secondaryGlowColor = j4;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        ImageBitmap imageBitmap = this.image;
        Unit unit = Unit.INSTANCE;
        if (imageBitmap != null) {
            Bitmap bitmap = imageBitmap.bitmap;
            // The bitmap aspect ratio is compared with the canvas aspect ratio on the next line;
            // the canvas size is unpacked from float bits.
            float width = (float) bitmap.getWidth() / bitmap.getHeight();
            float ratio = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
            // Crop the bitmap to the canvas aspect ratio, centred
            Pair pair;
            // Example: a 2000x1000 bitmap (ratio 2) on a 1080x1920 canvas (ratio 0.5625) is wider.
            // The crop is 1000*0.5625 = 562.5 wide and 1000 high, and the source offset is x =
            // round(718.75) = 719, y = 0.
            if (width > ratio) {
                Float cropWidth = bitmap.getHeight() * ratio;
                Float cropHeight = (float) bitmap.getHeight();
                pair = new Pair(cropWidth, cropHeight);
            } else {
                Float cropWidth = (float) bitmap.getWidth();
                Float cropHeight = bitmap.getWidth() / ratio;
                pair = new Pair(cropWidth, cropHeight);
            }
            float floatValue = ((Number) pair.first).floatValue();
            float floatValue2 = ((Number) pair.second).floatValue();
            long srcOffset = (long) MathUtils.roundToInt((bitmap.getWidth() - floatValue) / 2.0f) << 32
                    | MathUtils.roundToInt((bitmap.getHeight() - floatValue2) / 2.0f) & 4294967295L;
            int srcWidth = MathUtils.roundToInt(floatValue);
            // Both crop sides are clamped to at least 1 pixel, so a very thin crop never yields a
            // zero-size source rectangle.
            int clampedWidth = srcWidth < 1 ? 1 : srcWidth;
            int srcHeight = MathUtils.roundToInt(floatValue2);
            // The destination size is the canvas size rounded to whole pixels, so the crop is
            // scaled to cover the canvas exactly.
            DrawScope.drawImage(drawScope, imageBitmap, srcOffset, (long) clampedWidth << 32 | (srcHeight >= 1 ? srcHeight : 1) & 4294967295L,
                    (long) MathUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                    | 4294967295L & MathUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))), 0.0f, null, 1, 488);
            return unit;
        }
        BackgroundGradient gradientBrush = this.gradient;
        // Without a gradient, the default colours are used with a 45 degree angle.
        long j = gradientBrush != null ? gradientBrush.startColor : this.defaultStartColor;
        long j2 = gradientBrush != null ? gradientBrush.endColor : this.defaultEndColor;
        double radians = (gradientBrush != null ? gradientBrush.angle : 45.0f) * 3.1415927f / 180.0f;
        float cos = (float) Math.cos(radians);
        // Start and end points lie on opposite sides of the centre, offset by half the canvas
        // extent times cos and sin. Example: at 45 degrees on 1000x1000, halfX = halfY ≈ 353.6,
        // giving start ≈ (853.6, 853.6) and end ≈ (146.4, 146.4).
        float halfX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * cos / 2.0f;
        float sin = (float) Math.sin(radians);
        float halfY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * sin / 2.0f;
        List listOf = Objects2.listOf(new Color2[]{new Color2(j), new Color2(j2)});
        long start = Offset2.plus(drawScope.getCenter(), (long) Float.floatToRawIntBits(halfX) << 32 | Float.floatToRawIntBits(halfY) & 4294967295L);
        long end = Offset2.minus(drawScope.getCenter(), (long) Float.floatToRawIntBits(halfX) << 32 | Float.floatToRawIntBits(halfY) & 4294967295L);
        DrawScope.drawRect(drawScope, new LinearBrush(listOf, null, start, end, 0), 0L, 0L, 0.0f, null, 126);
        Color2[] color2Arr = new Color2[2];
        // The first glow fades from the primary colour, copied with 0.32f, to Color2.Unspecified.
        long primaryGlow = Color2.copy(0.32f, this.primaryGlowColor);
        color2Arr[0] = new Color2(primaryGlow);
        long unspecified = Color2.Unspecified;
        color2Arr[1] = new Color2(unspecified);
        List listOf2 = Objects2.listOf(color2Arr);
        float B2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.3f;
        float C = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.32f;
        long centerX = Float.floatToRawIntBits(B2);
        // The glow is centred at 30% of the width and 32% of the height, with a radius of 0.55
        // times the smaller canvas side. The centre is packed with x in the high bits.
        DrawScope.drawRect(drawScope, GradientFactory.radial(listOf2, Float.floatToRawIntBits(C) & 4294967295L | centerX << 32, SizeUtils.minDimension(drawScope.getSize()) * 0.55f), 0L, 0L,
                0.0f, null, 126);
        long secondaryGlow = Color2.copy(0.16f, this.secondaryGlowColor);
        List listOf3 = Objects2.listOf(new Color2[]{new Color2(secondaryGlow), new Color2(unspecified)});
        float B3 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.75f;
        float C2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.85f;
        long centerX2 = Float.floatToRawIntBits(B3);
        // The second glow uses the secondary colour copied with 0.16f, centred at (75%, 85%), with
        // a radius of 0.6 times the smaller side.
        DrawScope.drawRect(drawScope, GradientFactory.radial(listOf3, Float.floatToRawIntBits(C2) & 4294967295L | centerX2 << 32, SizeUtils.minDimension(drawScope.getSize()) * 0.6f), 0L, 0L,
                0.0f, null, 126);
        return unit;
    }
}
