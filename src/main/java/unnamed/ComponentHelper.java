package unnamed;

/** A container that runs onClick when clicked, around its content. */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static void ClickableContainer(ValueProvider onClick, InheritanceConfig config, ComposableLambda2 content, Composer composer, int changed) {
        ComposeUtils2.card(null, onClick, null, null, null, content, composer, changed, 0);
    }
}
