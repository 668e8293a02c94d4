// Stands in for the Compose runtime's remember manager as recorded changes are replayed: the nodes it tracks for
// deactivation.
package unnamed;

public class ApplyContext {
    public final java.util.Set tracker = new java.util.HashSet();
}
