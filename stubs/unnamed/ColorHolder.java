// Stands in for Compose foundation's TextSelectionColors: the selection handle colour and the selected-text background.
package unnamed;

public final class ColorHolder {
    public final long handleColor;
    public final long backgroundColor;

    public ColorHolder(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorHolder && handleColor == ((ColorHolder) o).handleColor
                && backgroundColor == ((ColorHolder) o).backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
