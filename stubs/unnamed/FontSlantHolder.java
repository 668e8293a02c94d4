// Stands in for Compose text's FontStyle as the typeface resolver takes it: 0 normal, 1 italic.
package unnamed;

public final class FontSlantHolder {
    public final int value;

    public FontSlantHolder(int value) {
        this.value = value;
    }
}
