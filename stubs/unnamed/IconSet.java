// Stands in for Material's Icons.Default object, the receiver the icon getters are read from.
package unnamed;

public final class IconSet implements j34 {
    public static final IconSet INSTANCE = new IconSet();

    private IconSet() {
    }
}
