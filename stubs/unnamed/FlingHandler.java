// Stands in for Compose foundation's FlingBehavior: a fling at velocity run through scope (a suspend call whose result
// is the velocity left over).
package unnamed;

public interface FlingHandler {
    Object fling(VelocityAnimator scope, float velocity, kotlin.coroutines.Continuation<? super Float> continuation);
}
