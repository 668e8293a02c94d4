// Stands in for Compose UI's SemanticsPropertyReceiver as the magnifier node names it; PropertyReceiver sets the properties.
package unnamed;

public interface SemanticsConfigRef extends PropertyReceiver {
}
