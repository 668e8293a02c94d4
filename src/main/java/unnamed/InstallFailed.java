/*
 * Install result whose code is fixed at 1603 for every instance, so any two instances are equal,
 * share one hash and print as InstallFailed(code=1603).
 */
package unnamed;

public final class InstallFailed implements VerifyResult {

   /**
    * No constructor sets it, so each instance holds this same value.
    */
   private final int code = 1603;

   @Override
    public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InstallFailed) {
            InstallFailed that = (InstallFailed) other;
            if (this.code == that.code) {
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
      // Integer.hashCode returns the int itself, so this is always 1603.
      return Integer.hashCode(this.code);
   }

   @Override
    public String toString() {
      int value = this.code;
      StringBuilder builder = new StringBuilder();
      builder.append("InstallFailed(code=");
      builder.append(value);
      builder.append(")");
      return builder.toString();
   }
}
