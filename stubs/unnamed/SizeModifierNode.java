// Stands in for Compose foundation's text field minimum-size node: the style and fonts its minimum size comes from; the stand-in measures no text.
package unnamed;

public final class SizeModifierNode extends ModifierNode2 {
    public a84 style;
    public FontResolver resolver;
    public MinSizeState minSizeState;

    public SizeModifierNode(a84 style) {
        this.style = style;
        this.minSizeState = new MinSizeState(null, null, null, style);
    }

    public final void updateStyle(a84 style, FontResolver resolver) {
        this.style = style;
        this.resolver = resolver;
    }
}
