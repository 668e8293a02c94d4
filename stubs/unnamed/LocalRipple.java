// Stands in for Compose foundation's LocalTextSelectionColors: the handle and background colours of selected text.
package unnamed;

public final class LocalRipple {
    public static final ProvidableLocal key = new ProvidableLocal(1, null);

    private LocalRipple() {
    }
}
