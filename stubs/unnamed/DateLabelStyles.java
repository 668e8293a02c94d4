// Stands in for the time scale's label styles: one text style for year labels, another for the rest.
package unnamed;

public final class DateLabelStyles {
    public final TextStyle yearStyle;
    public final TextStyle defaultStyle;

    public DateLabelStyles(TextStyle yearStyle, TextStyle defaultStyle) {
        this.yearStyle = yearStyle;
        this.defaultStyle = defaultStyle;
    }
}
