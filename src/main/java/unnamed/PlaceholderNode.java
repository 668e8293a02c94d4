/*
 * Final HashIteratorBase subclass declaring no members of its own.
 */
package unnamed;

public final class PlaceholderNode extends HashIteratorBase {

}
