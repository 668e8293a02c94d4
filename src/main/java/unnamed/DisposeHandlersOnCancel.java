/*
 * Disposes every stored handle when cancellation is reported, walking the array in order and
 * failing on the first entry whose handle was never set.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandlersOnCancel implements ThrowableListener {
   public final HandleEntry[] handles;

   public DisposeHandlersOnCancel(HandleEntry[] handles) {
      this.handles = handles;
   }

   @Override
   public final void onCancel(Throwable cause) {
      this.disposeAll();
   }

   /**
    * When an unset entry throws, handles before it are already disposed and those after it are
    * not.
    */
   public final void disposeAll() {
      HandleEntry[] handles = this.handles;
      int count = handles.length;

      for(int index = 0; index < count; ++index) {
         DisposableHandle handle = handles[index].handle;
         if (handle == null) {
            Objects2.throwUninitialized("handle");
            throw null;
         }
         handle.dispose();
      }
   }

   @Override
   public final String toString() {
      return "DisposeHandlersOnCancel[" + this.handles + "]";
   }
}
