// Stands in for a key that names a window of the app; WindowKeys.NONE is no window.
package unnamed;

public final class WindowKey {
    public final String name;

    public WindowKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowKey && name.equals(((WindowKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
