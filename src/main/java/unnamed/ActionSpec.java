/*
 * Declares ActionSpec, an interface that adds no members to ActionBase.
 */
package unnamed;

public interface ActionSpec extends ActionBase {}
