// Stands in for Compose foundation's SelectionHandleAnchor: where a handle sits against its position.
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
