// Stands in for Compose foundation's SnapPosition under its short name: i is Center, an item snaps to the middle.
package unnamed;

public final class SnapPositionValue {
    public static final SnapPositionValue i = new SnapPositionValue("Center");
    public final String name;

    private SnapPositionValue(String name) {
        this.name = name;
    }
}
