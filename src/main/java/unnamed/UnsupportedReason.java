/*
 * Support-thread state carrying a reason string; equality and hash follow that string's contents,
 * not its identity.
 */
package unnamed;

public final class UnsupportedReason implements SupportThreadState {

   public final String reason;

   public UnsupportedReason(String reason) {
      super();
      this.reason = reason;
   }

   @Override
    public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UnsupportedReason) {
            UnsupportedReason that = (UnsupportedReason) other;
            // Calls equals on this.reason, so a null reason throws NullPointerException unless
            // other is this same instance.
            if (this.reason.equals(that.reason)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
    public int hashCode() {
      return this.reason.hashCode();
   }

   @Override
    public String toString() {
      return ResourceUtils.concat("Unsupported(reason=", this.reason, ")");
   }
}
