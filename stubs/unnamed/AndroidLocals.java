// Stands in for Compose UI's Android composition locals (LocalContext, LocalView), which ComposeHostView provides.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocal context = new CompositionLocal(null);
    public static final CompositionLocal view = new CompositionLocal(null);
    /** LocalConfiguration and the context's resources: unless provided, read from the context where they are read. */
    public static final CompositionLocal localConfiguration = computed(locals -> ((android.content.Context) locals.get(context)).getResources().getConfiguration());
    public static final CompositionLocal localResources = computed(locals -> ((android.content.Context) locals.get(context)).getResources());

    private static CompositionLocal computed(java.util.function.Function<ComposeOwner, Object> compute) {
        return new StateFactoryBase(null) {
            @Override
            public StateHolderTemplate getStateHolder() {
                return compute::apply;
            }

            @Override
            public StateHolderInstance createState(Object value) {
                return new StateHolderInstance(this, value, value == null, null, null, true);
            }
        };
    }

    private AndroidLocals() {
    }
}
