// Stands in for the composition local of the saved-state owner an entry's view-model store owner delegates to; the stand-in host provides none.
package unnamed;

public final class FactoryLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(1, (ValueProvider) () -> null);

    private FactoryLocals() {
    }
}
