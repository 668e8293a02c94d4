// Stands in for Compose foundation's SnapPosition under its short name: i is Center, an item snaps to the middle.
package unnamed;

public final class bj3 {
    public static final bj3 i = new bj3("Center");
    public final String name;

    private bj3(String name) {
        this.name = name;
    }
}
