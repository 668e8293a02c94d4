// Stands in for Compose's MotionDurationScale under its obfuscated name: a coroutine context element (ContextElementRef of the
// context type CoroutineContextValue, key type ContextElementKey) whose F() scales animation durations. E is minusKey, o plus, u get, y fold.
package unnamed;

public interface MotionDurationScaleElement extends ContextElementRef, CoroutineContextValue {
    ContextElementKey KEY = new ContextElementKey() {
    };

    CoroutineContextValue E(ContextElementKey key);

    float F();

    CoroutineContextValue o(CoroutineContextValue other);

    ContextElementRef u(ContextElementKey key);

    Object y(Invokable2 operation, Object initial);
}
