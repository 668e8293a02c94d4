/*
 * Builds one SyncSession when the class is initialized, applies a builder to it and publishes it
 * as the shared registry.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final SyncSession registry;

    static {
        RegistryBuilder builder = new RegistryBuilder(24);
        SyncSession scoped = new SyncSession();
        builder.apply(scoped);
        registry = scoped;
    }
}
