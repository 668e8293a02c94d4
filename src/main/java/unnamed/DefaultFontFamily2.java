/*
 * A UiHelpers subclass built with 0. All instances are equal to one another and share the hash of
 * 0.1f.
 */
package unnamed;

public final class DefaultFontFamily2 extends UiHelpers {

    public DefaultFontFamily2() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultFontFamily2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.1f);
    }
}
