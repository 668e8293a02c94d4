/*
 * A final BaseSpec subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultSpec extends BaseSpec {
}
