// Stands in for Compose text's FontSynthesis: which of weight and style the platform may synthesize.
package unnamed;

public final class FontSynthesisHolder {
    public final int value;

    public FontSynthesisHolder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSynthesisHolder && ((FontSynthesisHolder) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
