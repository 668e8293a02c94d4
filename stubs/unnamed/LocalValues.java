// Stands in for the Compose runtime's composition-local map under another name; ComposeOwner holds it.
package unnamed;

public interface LocalValues {
}
