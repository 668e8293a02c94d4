// Stands in for Compose UI's Android composition locals (LocalContext, LocalView), which ComposeHostView provides.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocal context = new CompositionLocal(null);
    public static final CompositionLocal view = new CompositionLocal(null);

    private AndroidLocals() {
    }
}
