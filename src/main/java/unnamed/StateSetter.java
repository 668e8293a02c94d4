/*
 * When invoked, writes the stored int into the mutable state and returns Unit. All three kind
 * branches make the same setValue call, so kind never changes the effect.
 */
package unnamed;

public final class StateSetter implements ValueProvider {
   public final int kind;
   public final int value;
   public final MutableState2 state;

   public StateSetter(int value, MutableState2 state, int kind) {
      this.kind = kind;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object provideValue() {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      MutableState2 state = this.state;
      int value = this.value;
      switch(kind) {
      case 0:
         state.setValue(value);
         return unit;
      case 1:
         state.setValue(value);
         return unit;
      default:
         state.setValue(value);
         return unit;
      }
   }
}
