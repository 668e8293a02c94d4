/*
 * AppException subtype carrying a message and an underlying cause.
 */
package unnamed;

public final class LoadException2 extends AppException {
   public LoadException2(String message, Throwable cause) {
      super(message, cause);
   }
}
