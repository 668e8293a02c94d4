// Stands in for the DI container's (Koin's) parameters holder handed to each definition.
package unnamed;

public final class ScopeParameters {
    public final Object[] values;

    public ScopeParameters(Object... values) {
        this.values = values;
    }
}
