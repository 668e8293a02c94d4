// Stands in for the Kotlin object whose instance the selection modifier reads, and drops, before it builds its pointer node; nothing calls a member of it.
package unnamed;

public final class PointerDefaults implements PointerConfig {
    public static final PointerConfig DEFAULT = new PointerDefaults();
}
