/*
 * A singleton tracking key that reports "P27" as its key and "OpenAccess" as its name. Every
 * OpenAccessMode equals every other one and all share one fixed hash, so keys created apart from
 * INSTANCE still match it in maps and sets.
 */
package unnamed;

public final class OpenAccessMode implements TrackingKey {

    public static final OpenAccessMode INSTANCE = new OpenAccessMode();

    @Override
    public String getKey() {
        return "P27";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenAccessMode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 629636257;
    }

    @Override
    public String toString() {
        return "OpenAccess";
    }
}
