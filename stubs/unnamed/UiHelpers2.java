// Stands in for a library container composable under the name UiHelpers2: ScaffoldContainer, which LayoutInvoker's
// kind 0 restart block names. Its body is not in the first commit and nothing composes it: it is a node holding the content.
package unnamed;

public final class UiHelpers2 {
    private UiHelpers2() {
    }

    public static void ScaffoldContainer(int changed, int changed1, LayoutOptions layoutOptions, SizingSpec sizingSpec, HorizontalBias horizontalBias,
            Arranger arranger, ContentBlock content, Composer composer, IndexedStore store, ChainableModifier modifier, ModifierSpec modifierSpec,
            boolean flag) {
        ComposeUtils2.container(modifier, content, composer, changed, 0);
    }
}
