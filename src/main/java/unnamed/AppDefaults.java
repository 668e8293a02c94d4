/*
 * Holds one shared TextStyleKey, created once when the class is loaded.
 */
package unnamed;

public abstract class AppDefaults {
    public static final TextStyleKey defaultSpec = new TextStyleKey(0, new LazyValueProvider(25));
}
