// Stands in for Koin's resolveViewModel under its short name (ViewModelResolver.createViewModel).
package unnamed;

public final class m11 {
    private m11() {
    }

    public static Object T(Object kclass, xm4 store, Object extras, zd3 scope, Object parameters) {
        return ViewModelResolver.createViewModel(kclass, (ViewModelRegistry) store, extras, (ScopeRegistry) scope, parameters);
    }
}
