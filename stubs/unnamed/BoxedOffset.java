// Stands in for Compose's Offset boxed under its short name: the packed x and y (a).
package unnamed;

public final class BoxedOffset {
    public final long a;

    public BoxedOffset(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxedOffset && ((BoxedOffset) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
