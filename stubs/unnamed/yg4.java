// Stands in for kotlin.UShort boxed under its short name: the short's bits (f) read as 0..65535.
package unnamed;

public final class yg4 implements Comparable<yg4> {
    public final short f;

    public yg4(short f) {
        this.f = f;
    }

    @Override
    public int compareTo(yg4 other) {
        return Integer.compare(f & 0xFFFF, other.f & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yg4 && ((yg4) other).f == f;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(f);
    }

    @Override
    public String toString() {
        return String.valueOf(f & 0xFFFF);
    }
}
