/*
 * Interface that adds no members of its own to ActionBase.
 */
package unnamed;

public interface UiAction extends ActionBase {}
