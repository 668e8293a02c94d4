package unnamed;

/**
 * Supplies a ModelStore each time get is called.
 */
public interface Provider4 {
    ModelStore get();
}
