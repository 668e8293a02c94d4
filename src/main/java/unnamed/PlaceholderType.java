/*
 * An empty final subclass of HashIteratorBase that adds no members.
 */
package unnamed;

public final class PlaceholderType extends HashIteratorBase {
}
