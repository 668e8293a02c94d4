/*
 * Abstract subclass of MapBase that adds no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase extends MapBase {
}
