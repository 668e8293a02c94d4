// Stands in for Compose's ContentScale values under a short name: a is Crop.
package unnamed;

public final class h90 {
    public static final Object a = "Crop";

    private h90() {
    }
}
