/*
 * Cancellation exception that carries an integer reason code and the animation state it came from.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledStateException extends CancellationException {
    public final int reason;
    public final AnimationState source;

    public CancelledStateException(int i, AnimationState animationState) {
        this.reason = i;
        this.source = animationState;
    }
}
