// Stands in for Compose UI's semantics property handles under a second name (SemanticsProps holds them).
package unnamed;

public final class PropertyTable {
    public static final KPropertyLike[] properties = SemanticsProps.properties;

    private PropertyTable() {
    }
}
