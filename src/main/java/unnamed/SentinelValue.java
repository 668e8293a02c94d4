/*
 * Provides one shared instance, built around a fresh Object passed as its MenuEntry options.
 */
package unnamed;

public final class SentinelValue extends MenuEntry {
    public static final SentinelValue INSTANCE;

    static {
        SentinelValue sentinel = new SentinelValue(new Object());
        INSTANCE = sentinel;
    }

    public SentinelValue(Object options) {
        super(options);
    }
}
