package unnamed;

/**
 * An app type that its callers only construct and pass on.
 */
public final class ConstructedObject {
}
