// Stands in for Compose foundation's text field minimum-size state: the layout direction, density, fonts and style a text field's minimum size is measured from.
package unnamed;

public final class MinSizeState {
    public final LayoutDirection layoutDirection;
    public final Density density;
    public final FontResolver resolver;
    public final TextStyleBase style;

    public MinSizeState(LayoutDirection layoutDirection, Density density, FontResolver resolver, TextStyleBase style) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.resolver = resolver;
        this.style = style;
    }

    /** The data-class copy: mask bit 0, 1 and 3 keep the state's direction, density and style; the fonts are always kept. */
    public static MinSizeState copy(MinSizeState state, LayoutDirection layoutDirection, Density density, TextStyleBase style, int mask) {
        return new MinSizeState((mask & 1) != 0 ? state.layoutDirection : layoutDirection, (mask & 2) != 0 ? state.density : density,
                state.resolver, (mask & 8) != 0 ? state.style : style);
    }
}
