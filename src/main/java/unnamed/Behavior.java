package unnamed;

/**
 * A behaviour hook; NoOpBehavior is the one that does nothing.
 */
public interface Behavior {
}
