// Stands in for Compose's LocalInspectionMode: false outside the IDE preview.
package unnamed;

public final class mk1 {
    public static final CompositionLocal a = new CompositionLocal(() -> Boolean.FALSE);

    private mk1() {
    }
}
