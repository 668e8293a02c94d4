// Stands in for the app's result values (Returned is one) and for kotlin.Result's exceptionOrNull under the app's name.
package unnamed;

public interface Result {
    /** The exception a Kotlin Result value (as a continuation gets it, or the app's Failure) failed with, or null. */
    static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).cause;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
