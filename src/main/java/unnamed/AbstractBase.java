package unnamed;

/**
 * Adds no members; only an abstract subclass of TimelineUtils2.
 */
public abstract class AbstractBase extends TimelineUtils2 {
}
