/*
 * Mutable record pairing a fixed owner with a changeable priority and payload.
 */
package unnamed;

public final class TaskSlot {
  public final ScopeUpdate owner;
  public int priority;
  public Object payload;

  public TaskSlot(ScopeUpdate owner, int priority, Object payload) {
    this.owner = owner;
    this.priority = priority;
    this.payload = payload;
  }
}
