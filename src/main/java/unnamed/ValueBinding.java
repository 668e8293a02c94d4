/*
 * Immutable pair of a value and the StateUpdater that owns it.
 */
package unnamed;

public final class ValueBinding {
   public final Object value;
   public final StateUpdater owner;

   public ValueBinding(Object value, StateUpdater owner) {
      this.value = value;
      this.owner = owner;
   }
}
