// Stands in for a Koin module declaration block (module { ... }) under the app's name; kind picks the block.
package unnamed;

public final class RegistryBuilder {
    public final int kind;

    public RegistryBuilder(int kind) {
        this.kind = kind;
    }

    /** Runs the block on the module. Kind 24 (RegistryHolder's module) declares no definitions: nothing reads it. */
    public final void apply(Object module) {
    }
}
