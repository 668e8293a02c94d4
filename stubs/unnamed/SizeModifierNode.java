// Stands in for Compose foundation's text field minimum-size node: the style and fonts its minimum size comes from; the stand-in measures no text.
package unnamed;

public final class SizeModifierNode extends ModifierNode2 {
    public TextStyleBase style;
    public FontResolver resolver;
    public MinSizeState minSizeState;

    public SizeModifierNode(TextStyleBase style) {
        this.style = style;
        this.minSizeState = new MinSizeState(null, null, null, style);
    }

    public final void updateStyle(TextStyleBase style, FontResolver resolver) {
        this.style = style;
        this.resolver = resolver;
    }
}
