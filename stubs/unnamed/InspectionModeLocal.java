// Stands in for Compose's LocalInspectionMode: false outside the IDE preview.
package unnamed;

public final class InspectionModeLocal {
    public static final CompositionLocal a = new CompositionLocal(() -> Boolean.FALSE);

    private InspectionModeLocal() {
    }
}
