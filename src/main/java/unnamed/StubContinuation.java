/*
 * Two shared continuations that carry no work. COMPLETED (kind 0) throws IllegalStateException
 * from getContext and resumeWith, and returns the same message from toString. EMPTY and any other
 * kind return EmptyContext, do nothing on resumeWith and use Object's toString.
 */
package unnamed;

public final class StubContinuation implements Resumable {
   public final int kind;
   public static final StubContinuation COMPLETED = new StubContinuation(0);
   public static final StubContinuation EMPTY = new StubContinuation(1);

   public StubContinuation(int kind) {
      this.kind = kind;
   }

   private final void ignoreValue(Object value) {
   }

   private final void ignoreResult(Object value) {
   }

   @Override
   public final CoroutineContext getContext() {
      int kind = this.kind;
      EmptyContext empty = EmptyContext.INSTANCE;
      switch(kind) {
      case 0:
         throw new IllegalStateException("This continuation is already complete");
      default:
         return empty;
      }
   }

   @Override
   public final void resumeWith(Object result) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         throw new IllegalStateException("This continuation is already complete");
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         return "This continuation is already complete";
      default:
         return super.toString();
      }
   }
}
