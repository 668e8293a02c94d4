// Stands in for a small runtime handle: the serializers module that IndexedElementDecoder.c() hands out, and CloseableRegistry's lock object.
package unnamed;

public class SerializersModuleHandle {
    public final int capacity;

    public SerializersModuleHandle(int capacity) {
        this.capacity = capacity;
    }
}
