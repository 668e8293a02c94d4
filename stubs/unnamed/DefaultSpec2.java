// Stands in for Material 3's standard MotionScheme, the one the default theme values carry.
package unnamed;

public final class DefaultSpec2 {
    public static final DefaultSpec2 INSTANCE = new DefaultSpec2();

    private DefaultSpec2() {
    }
}
