// Stands in for Compose foundation's context menu colours local under its short name; nothing provided means the
// chip's DefaultChipColors.
package unnamed;

public final class ContextMenuColorsLocal {
    public static final ProvidableLocal a = new ProvidableLocal(0, null);

    private ContextMenuColorsLocal() {
    }
}
