// Stands in for kotlin.UShort boxed under its short name: the short's bits (f) read as 0..65535.
package unnamed;

public final class UShortBox implements Comparable<UShortBox> {
    public final short f;

    public UShortBox(short f) {
        this.f = f;
    }

    @Override
    public int compareTo(UShortBox other) {
        return Integer.compare(f & 0xFFFF, other.f & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShortBox && ((UShortBox) other).f == f;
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
