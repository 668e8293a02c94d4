// Stands in for Compose UI's Owner: what a node tree is attached to; ComposeHostView is the one implementation.
package unnamed;

public interface NodeOwner {
    void onChangesApplied();
}
