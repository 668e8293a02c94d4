// Stand-in for Compose graphics' Color companion constants.
package unnamed;

public final class ColorConstants {
    public static final long UNSET = Color2.Unspecified;
    // Read by callers as the companion's marker before comparing colors; the value is not used.
    public static final int flags = 0;

    private ColorConstants() {
    }
}
