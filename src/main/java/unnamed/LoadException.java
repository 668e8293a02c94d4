/*
 * Abstract checked exception that passes a message and a cause to Exception.
 */
package unnamed;

public abstract class LoadException extends Exception {
   public LoadException(String message, Throwable cause) {
      super(message, cause);
   }
}
