// Stands in for Compose UI's ComposeUiNode companion under the names the callers use; ComposeUiNodeCompanion is it too.
package unnamed;

public class CompositionHolder {
    public static final CompositionHolder INSTANCE = new CompositionHolder();
    public static final CompositionHolder holder = INSTANCE;
    public static final CompositionHolder COMPANION = INSTANCE;
    public static final CompositionHolder instance = INSTANCE;
    public static final CompositionHolder companion = INSTANCE;
    public static final CompositionHolder c = INSTANCE;
    public static final CompositionHolder DEFAULT = INSTANCE;
    public static final CompositionHolder nodeCompanion = INSTANCE;
    public static final CompositionHolder composition = INSTANCE;

    protected CompositionHolder() {
    }
}
