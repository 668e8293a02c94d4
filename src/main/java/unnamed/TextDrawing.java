// Stands in for Compose text's DrawScope.drawText: paints a measured text on the scope's canvas at a top-left.
// (Beside TextLayout in src/main/java while MultiParagraphLayout is outside the build set; it belongs in stubs/.)
package unnamed;

public final class TextDrawing {
    /** topLeft packs x in the high and y in the low 32 bits; the mask leaves color and the rest at their defaults. */
    public static void drawText(DrawScope scope, TextLayout layout, long color, long topLeft, int mask) {
        Canvas2 canvas = scope.getDrawContext().getCanvas();
        canvas.save();
        canvas.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft));
        // Color 0 with its default bit set is Color.Unspecified (16): the paint keeps the style's color.
        layout.paragraphs.paint(canvas, (mask & 2) != 0 ? 16L : color, null, null, null);
        canvas.restore();
    }
}
