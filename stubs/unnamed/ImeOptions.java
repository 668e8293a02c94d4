// Stands in for Compose text input's ImeOptions: the keyboard type and the IME action a field asks for.
package unnamed;

public final class ImeOptions {
    public final int keyboardType;
    public final int imeAction;

    public ImeOptions(int keyboardType, int imeAction) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImeOptions && ((ImeOptions) other).keyboardType == keyboardType && ((ImeOptions) other).imeAction == imeAction;
    }

    @Override
    public int hashCode() {
        return keyboardType * 31 + imeAction;
    }
}
