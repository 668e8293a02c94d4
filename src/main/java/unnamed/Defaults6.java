/*
 * Holds one shared TextStyleKey, built once from 0 and ScopeDefaults.INSTANCE.
 */
package unnamed;

public abstract class Defaults6 {
    public static final TextStyleKey DEFAULT_CONFIG;

    static {
        ScopeDefaults h = ScopeDefaults.INSTANCE;

        DEFAULT_CONFIG = new TextStyleKey(0, h);
    }
}
