/*
 * Forwards every read and write of the value to the wrapped LicenseState, holding none of its own,
 * and pairs it with a ScopeContext that getScopeContext returns unchanged.
 */
package unnamed;

public final class DelegatingMutableState implements LicenseState, ContextScope {

    public final LicenseState delegate;

    public final ScopeContext scope;

    public DelegatingMutableState(LicenseState licenseState, ScopeContext scopeContext) {
        this.delegate = licenseState;
        this.scope = scopeContext;
    }

    @Override
    public final ScopeContext getScopeContext() {
        return this.scope;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
