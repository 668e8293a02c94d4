// Stand-in for Compose UI unit's TextUnitType, boxed: the type bits of a packed text unit.
package unnamed;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TextUnitType && ((TextUnitType) obj).type == this.type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.type);
    }

    @Override
    public String toString() {
        return this.type == TextUnitUtil.SP ? "Sp" : this.type == TextUnitUtil.EM ? "Em" : "Unspecified";
    }
}
