// Stands in for Compose text's FontStyle: 0 normal, 1 italic.
package unnamed;

public final class FontStyleHolder {
    public final int value;

    public FontStyleHolder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyleHolder && ((FontStyleHolder) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
