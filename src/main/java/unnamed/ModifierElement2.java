/*
 * Modifier element that creates and updates a SemanticsConfigNode from an enabled flag and a
 * configurator callback. It can also build a TranslationStore by running the configurator on a new
 * store. Equality uses the flag and the configurator's identity, so two separately created but
 * identical lambdas compare unequal.
 */
package unnamed;

public final class ModifierElement2 extends AbstractStateHolder implements ConfigProvider {
    public final boolean enabled;
    public final Callback1 configurator;

    public ModifierElement2(boolean enabled, Callback1 configurator) {
        this.enabled = enabled;
        this.configurator = configurator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ModifierElement2
                && this.enabled == ((ModifierElement2) obj).enabled
                && this.configurator == ((ModifierElement2) obj).configurator;
    }

    @Override
    public final TranslationStore createState() {
        TranslationStore store = new TranslationStore();
        // needsReset is set from enabled before the configurator runs, so the configurator sees
        // that value and may change it.
        store.needsReset = this.enabled;
        this.configurator.invoke(store);
        return store;
    }

    @Override
    public final ModifierNode2 createNode() {
        return new SemanticsConfigNode(this.configurator, this.enabled, false);
    }

    @Override
    public final void updateNode(ModifierNode2 modifierNode) {
        SemanticsConfigNode alt = (SemanticsConfigNode) modifierNode;
        // Both fields are overwritten on the existing node rather than creating a new one; a node
        // of another type fails the cast.
        alt.enabled = this.enabled;
        alt.configurator = this.configurator;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal elements hash alike.
        return this.configurator.hashCode() + Boolean.hashCode(this.enabled) * 31;
    }
}
