// Stands in for a back handler's default configuration.
package unnamed;

public final class BackHandlerDefaults {
    public static final BackHandlerConfig DEFAULT = new BackHandlerConfig() {
    };

    private BackHandlerDefaults() {
    }
}
