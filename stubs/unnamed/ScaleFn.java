// Stands in for Compose animation's placeholder-size choice of a shared element.
package unnamed;

public final class ScaleFn {
    public static final ScaleFn DEFAULT = new ScaleFn();

    private ScaleFn() {
    }
}
