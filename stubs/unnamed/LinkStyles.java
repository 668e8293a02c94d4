// Stands in for Compose text's TextLinkStyles: the span style for each link state, any of them absent.
package unnamed;

public class LinkStyles {
    public SpanStyleSpec style;
    public SpanStyleSpec focusedStyle;
    public SpanStyleSpec hoveredStyle;
    public SpanStyleSpec pressedStyle;

    public LinkStyles() {
    }

    public LinkStyles(SpanStyleSpec style, SpanStyleSpec focusedStyle, SpanStyleSpec hoveredStyle, SpanStyleSpec pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
