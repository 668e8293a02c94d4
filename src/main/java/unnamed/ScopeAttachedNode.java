/*
 * Adds itself to host.requesters on attach and removes itself on detach, so host must be non-null
 * by then.
 */
package unnamed;

public final class ScopeAttachedNode extends ModifierNode2 implements ColumnScope {

   public FocusRequester host;

   @Override
   public final void onAttach() {
      this.host.requesters.add(this);
   }

   @Override
   public final void onDetach() {
      this.host.requesters.remove(this);
   }
}
