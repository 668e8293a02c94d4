// Stands in for Compose UI's DelegatingNode: a node whose delegated nodes hang from child, linked by nextChild.
package unnamed;

public abstract class ModifierProvider extends ModifierNode2 {
}
