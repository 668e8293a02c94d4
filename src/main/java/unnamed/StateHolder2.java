/*
 * Holds two observable states made by StateFactory.stateOf: currentState starts null and settings
 * starts as EmptyListHolder.f. DEFAULT_CONFIG is built once when the class loads.
 */
package unnamed;

public final class StateHolder2 {
   public static final EventCarrier DEFAULT_CONFIG;
   public Engine lastSession;
   public final MutableStateHandle currentState;
   public final MutableStateHandle settings;

   public StateHolder2() {
      this.currentState = StateFactory.stateOf(null);
      this.settings = StateFactory.stateOf(EmptyListHolder.f);
   }

   public final SelectionRange getCurrentState() {
      // Casts the stored value to SelectionRange; this returns null until something sets the
      // state.
      return (SelectionRange) this.currentState.getValue();
   }

   static {
      DescriptorField field = new DescriptorField(25, (byte) 0);
      DescriptorIndex index = new DescriptorIndex(12);
      DEFAULT_CONFIG = new EventCarrier(10, field, index);
   }
}
