/*
 * Stores the arguments captured at construction and, on each invocation with a composer, forwards
 * all of them in one call to TimelineUtils.e, together with the composer and a flags value from
 * StateFactory.updateFlags. The call returns UnitValue.INSTANCE, so only the forwarded call's
 * effects matter.
 */
package unnamed;

import java.util.List;

public final class ActionInvoker implements TwoArgFunction {
   public final AxisState source;
   public final List items;
   public final Integer count;
   public final String name;
   public final boolean enabled;
   public final SuspendFunction1 onSuccess;
   public final ValueProvider onFailure;
   public final TimelineViewModel options;
   public final TimelineListener callback;

   public ActionInvoker(
      AxisState source,
      List items,
      Integer count,
      String name,
      boolean enabled,
      SuspendFunction1 onSuccess,
      ValueProvider onFailure,
      TimelineViewModel options,
      TimelineListener callback,
      int changed
   ) {
      this.source = source;
      this.items = items;
      this.count = count;
      this.name = name;
      this.enabled = enabled;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.options = options;
      this.callback = callback;
   }

   @Override
   public final Object invoke3(Object composer, Object changed) {
      // The second argument is not read, and the first must be a ComposerHandle or this cast
      // throws ClassCastException.
      ComposerHandle handle = (ComposerHandle)composer;
      int flags = StateFactory.updateFlags(16777217);
      // The callback is cast to LazyState and the handle to Composer here, so a runtime object of
      // another type fails at this call.
      TimelineUtils.e(
         this.source,
         this.items,
         this.count,
         this.name,
         this.enabled,
         this.onSuccess,
         this.onFailure,
         this.options,
         (LazyState) this.callback,
         (Composer) handle,
         flags
      );
      return UnitValue.INSTANCE;
   }
}
