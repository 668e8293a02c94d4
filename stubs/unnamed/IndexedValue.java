// Stands in for the Compose runtime's queued value with its index (-1 for none).
package unnamed;

public final class IndexedValue {
    public final Object value;
    public final int index;

    public IndexedValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
