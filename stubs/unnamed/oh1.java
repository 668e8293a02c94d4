// Stands in for a small runtime handle: the serializers module that b70.c() hands out, and CloseableRegistry's lock object.
package unnamed;

public class oh1 {
    public final int capacity;

    public oh1(int capacity) {
        this.capacity = capacity;
    }
}
