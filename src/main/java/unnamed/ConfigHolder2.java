/*
 * Holds a shared default TextStyleKey built with DefaultValueFactory(6).
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final TextStyleKey DEFAULT_CONFIG = new TextStyleKey(1, new DefaultValueFactory(6));
}
