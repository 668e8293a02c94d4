// Stands in for coil-compose's LocalPlatformContext (the Android context).
package unnamed;

public final class PlatformContextLocal {
    public static final CompositionLocal a = AndroidLocals.context;

    private PlatformContextLocal() {
    }
}
