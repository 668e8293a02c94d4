// Stands in for Material's Icons.Default object, the receiver the icon getters are read from.
package unnamed;

public final class IconSet implements IconsHolder {
    public static final IconSet INSTANCE = new IconSet();

    private IconSet() {
    }
}
