// Stands in for Compose UI's DelegatableNode as an effect hands it out: the handle of the effect's modifier node.
package unnamed;

public class EffectNode implements NodeHandle {
    public final ModifierNode2 nodeRef;

    public EffectNode(ModifierNode2 nodeRef) {
        this.nodeRef = nodeRef;
    }
}
