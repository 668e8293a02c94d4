/*
 * Immutable wrapper for one boolean that describes itself as the plain value text and compares,
 * hashes and prints by that value.
 */
package unnamed;

public final class BooleanFlag implements Describable {
   public final boolean value;

   public BooleanFlag(boolean value) {
      this.value = value;
   }

   @Override
   public final String asString() {
      return String.valueOf(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise only another BooleanFlag with the same value is
      // equal.
      if(this != other) {
         if(!(other instanceof BooleanFlag)) {
            return false;
         }

         BooleanFlag flag = (BooleanFlag)other;
         if(this.value != flag.value) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "Flag(value=" + this.value + ")";
   }
}
