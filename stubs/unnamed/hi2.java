// Stands in for Compose's Offset boxed under its short name: the packed x and y (a).
package unnamed;

public final class hi2 {
    public final long a;

    public hi2(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof hi2 && ((hi2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
