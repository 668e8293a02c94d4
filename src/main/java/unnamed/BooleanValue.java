/*
 * Holds one fixed boolean and returns it boxed through getValue, as a BooleanState.
 */
package unnamed;

public final class BooleanValue implements BooleanState {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
