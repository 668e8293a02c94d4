/*
 * Holds the single shared DefaultSettings instance, built on SingletonBase.
 */
package unnamed;

public final class DefaultSettings extends SingletonBase {

    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
