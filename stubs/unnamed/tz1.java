// Stands in for coil-compose's LocalPlatformContext (the Android context).
package unnamed;

public final class tz1 {
    public static final CompositionLocal a = AndroidLocals.context;

    private tz1() {
    }
}
