// Stands in for Compose UI's element that calls back with the layout's placement: recorded, since nothing is laid out.
package unnamed;

public final class LayoutCallbackElement extends ModifierRecord {
    public LayoutCallbackElement(LayoutCallback callback) {
        super("onPlaced", callback);
    }
}
