// Stands in for kotlin.jvm.functions.Function1 under a second name of the app's.
package unnamed;

public interface Callback<P, R> extends Function1<P, R> {
    /** Callers that hold a no-argument block under this name call it with no argument. */
    default R invoke() {
        return invoke(null);
    }
}
