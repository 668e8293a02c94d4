/*
 * Immutable progress state recording that work stopped with error after done units. equals
 * compares error by reference and done by value, and hashCode mixes the same two fields, so equal
 * instances hash alike.
 */
package unnamed;

public final class FailedProgress implements ProgressState {

   public final ErrorType error;
   public final long done;

   public FailedProgress(ErrorType error, long done) {
      super();
      this.error = error;
      this.done = done;
   }

   @Override
    public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FailedProgress) {
            FailedProgress that = (FailedProgress) other;
            if (this.error == that.error && this.done == that.done) {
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
      // Calls hashCode on error directly, so a null error throws NullPointerException here, while
      // equals still accepts it.
      int result = this.error.hashCode();
      // Example: an error hashing to 7 with done 2 gives 7 * 31 + 2 = 219.
      return result * 31 + Long.hashCode(this.done);
   }

   @Override
    public String toString() {
      ErrorType errorValue = this.error;
      long doneValue = this.done;
      StringBuilder builder = new StringBuilder();
      builder.append("Failed(error=");
      builder.append(errorValue);
      builder.append(", done=");
      builder.append(doneValue);
      builder.append(")");
      return builder.toString();
   }
}
