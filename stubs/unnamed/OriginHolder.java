// Stands in for a library holder of a node's position in the root.
package unnamed;

public class OriginHolder {
    public PointerOrigin origin;
}
