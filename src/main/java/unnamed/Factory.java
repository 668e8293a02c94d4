package unnamed;

/**
 * A no-argument callback under a second name; it is a ValueProvider.
 */
public interface Factory extends ValueProvider {
}
