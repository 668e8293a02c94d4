// Stands in for Compose's ContentScale values under a short name: a is Crop.
package unnamed;

public final class ContentScaleValues {
    public static final Object a = "Crop";

    private ContentScaleValues() {
    }
}
