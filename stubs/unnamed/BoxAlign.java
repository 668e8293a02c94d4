// Stands in for Compose UI's two-dimensional Alignment under the name BoxAlign; BoxAlignment is it.
package unnamed;

public interface BoxAlign extends Alignment {
}
