// Stands in for Compose UI's CoreSemanticsModifierNode: the node that applies a semantics block, merging the descendants'
// semantics or clearing them. The stand-in reads no semantics, so the node only holds them.
package unnamed;

public final class SemanticsConfigNode extends ModifierNode2 {
    public Callback1 configurator;
    public boolean enabled;
    public boolean clearing;

    public SemanticsConfigNode(Callback1 configurator, boolean enabled, boolean clearing) {
        this.configurator = configurator;
        this.enabled = enabled;
        this.clearing = clearing;
    }
}
