// Stands in for the view-model plumbing of Compose, navigation and the DI container (LocalViewModelStoreOwner, the
// back-stack entry's store, koinViewModel): one store per owner, one view model per class in it, created from the
// container's definition for that class.
package unnamed;

public final class ViewModelResolver {
    // With no owner provided, the screens share one store for the run.
    public static final ProvidableLocal LOCAL_OWNER = new ProvidableLocal(1, (ValueProvider) ObservableStateHolder::new);

    private ViewModelResolver() {
    }

    public static Provider4 currentOwner(UiComposer composer) {
        return (Provider4) composer.consume(LOCAL_OWNER);
    }

    /**
     * The owner of a back-stack entry (navigation's view-model entry decorator): one store per entry in owners, kept while
     * the entry is in the stack, so its view models live as long as it does; the store of an entry that left is cleared.
     */
    public static Provider4 entryOwner(java.util.Map owners, Object entry, java.util.List stack) {
        for (java.util.Iterator it = owners.entrySet().iterator(); it.hasNext();) {
            java.util.Map.Entry owner = (java.util.Map.Entry) it.next();
            if (stack.stream().noneMatch(route -> route == owner.getKey())) {
                ViewModelRegistry store = ((ObservableStateHolder) owner.getValue()).state;
                it.remove();
                store.clear();
            }
        }
        return (Provider4) owners.computeIfAbsent(entry, key -> new ObservableStateHolder());
    }

    /** The creation extras of an owner; this stand-in carries none. */
    public static ViewModelCreationExtras defaultExtras(Object owner) {
        return null;
    }

    /** The container's root scope. */
    public static ScopeRegistry currentScope(UiComposer composer) {
        return (ScopeRegistry) NodeKeys.koin.dispatcher.pending;
    }

    /**
     * The view model of that class in the store, created on first use from the scope's definition; parameters
     * (a provider of ScopeParameters, or null) are handed to the definition.
     */
    public static Object createViewModel(Object kclass, ViewModelRegistry store, Object extras, ScopeRegistry scope, Object parameters) {
        if (kclass instanceof kotlin.reflect.KClass) {
            kclass = ClassReferences.of(kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) kclass));
        }
        // A screen opened with other parameters (another timeline, say) has its own view model; a new container (the
        // app started again) has new view models.
        Object params = parameters != null ? ClickElement.call0(parameters) : null;
        String key = "koin@" + System.identityHashCode(scope.koin) + ":" + kclass + (params instanceof ScopeParameters ? java.util.Arrays.toString(((ScopeParameters) params).values) : "");
        synchronized (store) {
            Object existing = store.map.get(key);
            if (existing != null) {
                return existing;
            }
            Definition definition = scope.koin.registry.find(kclass, null);
            if (definition == null) {
                throw new IllegalStateException("No definition found for type '" + kclass + "'");
            }
            Object model = definition.attachTo(new ScopeDispatcher(scope.koin.config, scope, kclass, params));
            store.map.put(key, model);
            return model;
        }
    }

    /** Ties the view model to the composition; the store keeps it, so nothing more is held here. */
    public static void bind(Object viewModel, UiComposer composer, int changed) {
    }
}
