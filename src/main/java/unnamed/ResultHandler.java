/*
 * Handles a value or an error; dismiss calls target.d(null, false).
 */
package unnamed;

public interface ResultHandler {

   Object handleResult(AppContinuation continuation, Object value);

   Object handleError(Object value);

   static void dismiss(eu target) {
       target.d(null, false);
   }
}
