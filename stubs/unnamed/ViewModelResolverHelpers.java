// Stands in for Koin's resolveViewModel under its short name (ViewModelResolver.createViewModel).
package unnamed;

public final class ViewModelResolverHelpers {
    private ViewModelResolverHelpers() {
    }

    public static Object T(Object kclass, ViewModelStoreRef store, Object extras, KoinScopeRef scope, Object parameters) {
        return ViewModelResolver.createViewModel(kclass, (ViewModelRegistry) store, extras, (ScopeRegistry) scope, parameters);
    }
}
