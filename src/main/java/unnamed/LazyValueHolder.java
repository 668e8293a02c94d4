/*
 * Supplies the current value of a boolean state cast to PointerOrigin. Both kind branches read the
 * same state, so kind does not change the result.
 */
package unnamed;

public final class LazyValueHolder implements ValueProvider {
   public final int kind;
   public final BooleanState state;

   public LazyValueHolder(BooleanState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object provideValue() {
      switch (this.kind) {
         case 0:
            return (PointerOrigin)this.state.getValue();
         default:
            return (PointerOrigin)this.state.getValue();
      }
   }
}
