package unnamed;

/**
 * Something that resolves to a route string; Route gives its value with the URL sanitized.
 */
public interface Routable {
    String resolve();
}
