// Stands in for Compose text's TextMeasurer: lays a text out in a style, off screen, with its fonts, density and direction.
// (Beside TextLayout in src/main/java while MultiParagraphLayout is outside the build set; it belongs in stubs/.)
package unnamed;

import java.util.Collections;

public class TextMeasurer {
    public final FontResolver fontResolver;
    public final DensityConversions density;
    public final LayoutDirection layoutDirection;

    public TextMeasurer(FontResolver fontResolver, DensityConversions density, LayoutDirection layoutDirection) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /**
     * measure(text, style) with Kotlin's defaults (mask): clip overflow, soft wrap, no line limit and
     * unbounded constraints. A style that is not a full TextStyle lays out in the default one.
     */
    public static TextLayout measure(TextMeasurer measurer, String text, TextStyle style, int mask) {
        AnnotatedText2 value = new AnnotatedText2(text);
        TextStyleBase textStyle = style instanceof TextStyleBase ? (TextStyleBase) style : null;
        long constraints = ConstraintsFactory.create(0, Constraints.Infinity, 0, Constraints.Infinity);
        MultiParagraphIntrinsics intrinsics = new MultiParagraphIntrinsics(value, measurer.density, measurer.fontResolver, textStyle, Collections.emptyList(), true);
        MultiParagraphLayout paragraphs = new MultiParagraphLayout(intrinsics, TextWidthUtil.finalConstraints(constraints, true, 1, intrinsics.getMaxIntrinsicWidth()), Integer.MAX_VALUE, 1);
        LayoutInput input = new LayoutInput(value, textStyle, Collections.emptyList(), Integer.MAX_VALUE, true, 1, measurer.density, measurer.layoutDirection, measurer.fontResolver, constraints);
        // Width in the high and height in the low 32 bits, rounded up.
        long size = (long) TextLayoutUtil.ceilToInt(Math.min(intrinsics.getMaxIntrinsicWidth(), paragraphs.width)) << 32 | TextLayoutUtil.ceilToInt(paragraphs.height) & 0xFFFFFFFFL;
        return new TextLayout(input, paragraphs, ConstraintsFactory.constrain(constraints, size));
    }
}
