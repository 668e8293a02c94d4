// Stands in for Compose text's TextMeasurer under a second name; TextMeasurer does the work.
package unnamed;

public final class TextMeasureHelper extends TextMeasurer {
    public TextMeasureHelper(FontResolver fontResolver, DensityConversions density, LayoutDirection layoutDirection) {
        super(fontResolver, density, layoutDirection);
    }
}
