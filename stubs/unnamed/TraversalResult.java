// Stands in for Compose UI's TraversableNode.TraverseDescendantsAction: what a descendant visitor tells the walk.
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
