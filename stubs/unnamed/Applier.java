// Stands in for the Compose runtime's Applier: applies node inserts, moves and removals to a tree.
package unnamed;

public interface Applier {
}
