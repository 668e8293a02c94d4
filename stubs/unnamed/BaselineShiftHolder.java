// Stands in for Compose text's BaselineShift: a shift of the baseline as a fraction of the ascent.
package unnamed;

public final class BaselineShiftHolder {
    public final float value;

    public BaselineShiftHolder(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaselineShiftHolder && Float.compare(((BaselineShiftHolder) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
