package unnamed;

/**
 * Declares no members of its own; implementers need only those of Density.
 */
public interface MarkerInterface extends Density {
}
