// Stands in for kotlinx.coroutines' delay as a plain call taking the continuation, for the app's hand-written state machines.
package unnamed;

public final class Delays {
    private Delays() {
    }

    /** Object-typed continuation so Kotlin callers see a plain call, not a suspend one. */
    @SuppressWarnings("unchecked")
    public static Object delay(long millis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
