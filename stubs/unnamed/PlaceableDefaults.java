// Stand-in for Compose UI layout's default placeable constraints: no minimum, no bound.
package unnamed;

public final class PlaceableDefaults {
    public static final long DEFAULT_CONSTRAINTS = Constraints.pack(0, Constraints.Infinity, 0, Constraints.Infinity);

    private PlaceableDefaults() {
    }
}
