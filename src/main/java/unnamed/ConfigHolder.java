/*
 * Holds one shared TextStyleKey, built once in the static initializer from a DefaultValueSupplier.
 */
package unnamed;

public abstract class ConfigHolder {

    public static final TextStyleKey retryPolicy;

    static {
        DefaultValueSupplier ui = new DefaultValueSupplier(24);

        retryPolicy = new TextStyleKey(1, ui);
    }
}
