/*
 * Element wrapping one callback. getState makes a new CallbackState holding the callback, and
 * setState copies it into an existing node, which must be a CallbackState.
 */
package unnamed;

final class CallbackElement extends AbstractStateHolder {
   public final SingleArgLambda callback;

   public CallbackElement(SingleArgLambda callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(!(other instanceof CallbackElement)) {
            result = false;
            return result;
         }

         SingleArgLambda otherCallback = ((CallbackElement)other).callback;
         // Callbacks are compared by reference, so two elements are equal only when they share the
         // same callback instance. hashCode follows the callback.
         if(this.callback != otherCallback) {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final ModifierNode2 getState() {
      CallbackState state = new CallbackState();
      state.callback = this.callback;
      return state;
   }

   @Override
   public final void setState(ModifierNode2 node) {
      ((CallbackState)node).callback = this.callback;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
