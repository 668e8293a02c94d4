// Stands in for Compose text's FontWeight: a weight from 1 to 1000, ordered by its value.
package unnamed;

/**
 * Takes any int, unlike Compose's FontWeight, which throws for a weight outside 1 to 1000.
 */
public final class FontWeightHolder implements Comparable<FontWeightHolder> {
    public static final FontWeightHolder NORMAL = new FontWeightHolder(400);
    public static final FontWeightHolder REGULAR = NORMAL;
    public static final FontWeightHolder BOLD = new FontWeightHolder(700);

    public final int value;

    public FontWeightHolder(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(FontWeightHolder other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightHolder && ((FontWeightHolder) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}
