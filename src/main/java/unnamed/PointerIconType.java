/*
 * Pointer icon identified solely by an integer type, which also serves as its hash.
 */
package unnamed;

public final class PointerIconType implements PointerIconBase {
    public final int type;

    public PointerIconType(int type) {
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares exact classes, so a null argument yields a null class and equals returns
            // false.
            Class<?> otherClass = obj != null ? obj.getClass() : null;
            if (!PointerIconType.class.equals(otherClass)) {
                return false;
            }
            PointerIconType androidPointerIcon = (PointerIconType) obj;
            if (this.type != androidPointerIcon.type) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The type is used as the hash unchanged; for example, type 1002 hashes to 1002.
        return this.type;
    }

    public String toString() {
        return Utils.concat(this.type, "AndroidPointerIcon(type=", ")");
    }
}
