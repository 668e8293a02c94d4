// Stands in for kotlin.UShortArray in its boxed form: the unsigned shorts over a short[] storage.
package unnamed;

public final class ShortArrayValue {
    public final short[] storage;

    public ShortArrayValue(short[] storage) {
        this.storage = storage;
    }
}
