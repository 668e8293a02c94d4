// Stands in for Compose UI's ParentDataModifierNode: a modifier node that turns the parent data handed on from the nodes after it into its own.
package unnamed;

public interface ParentDataProducer {
    Object produce(DensityScope densityScope, Object parentData);
}
