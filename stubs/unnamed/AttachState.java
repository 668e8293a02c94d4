// Stands in for a library node holder's attach state: whether its node is attached.
package unnamed;

public enum AttachState {
    Attached,
    Detached
}
