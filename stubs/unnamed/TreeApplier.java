// Stands in for the Compose runtime's Applier interface under the name its implementations give it.
package unnamed;

public interface TreeApplier extends Applier {
}
