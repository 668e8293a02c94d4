// Stands in for Compose UI's SemanticsModifierNode as the magnifier node implements it: adds its properties to a node's configuration.
package unnamed;

public interface SemanticsProviderNode {
    void applySemantics(SemanticsConfigRef config);
}
