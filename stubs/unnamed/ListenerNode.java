// Stands in for a listenable future's (Guava's) node of its listener list; closed marks a list that takes no more listeners.
package unnamed;

public final class ListenerNode {
    public static final ListenerNode closed = new ListenerNode();
}
