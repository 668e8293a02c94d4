// Stands in for Compose text's TextLayoutInput: everything a text layout was made from.
package unnamed;

import java.util.List;

/**
 * Unlike Compose's TextLayoutInput, which prints every field in toString, this stub has no
 * toString, so it prints as a plain Object.
 */
public final class LayoutInput {
    public final AnnotatedText2 text;
    public final TextStyleBase style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityConversions density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public LayoutInput(AnnotatedText2 text, TextStyleBase style, List placeholders, int maxLines, boolean softWrap, int overflow, DensityConversions density, LayoutDirection layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutInput)) {
            return false;
        }
        LayoutInput other = (LayoutInput) o;
        return Objects2.equal(text, other.text) && Objects2.equal(style, other.style) && Objects2.equal(placeholders, other.placeholders)
                && maxLines == other.maxLines && softWrap == other.softWrap && overflow == other.overflow && Objects2.equal(density, other.density)
                && layoutDirection == other.layoutDirection && Objects2.equal(fontResolver, other.fontResolver) && constraints == other.constraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
    }
}
