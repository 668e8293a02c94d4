// Stands in for Compose UI's TraverseDescendantsAction: go on, skip the node's subtree, or stop.
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
