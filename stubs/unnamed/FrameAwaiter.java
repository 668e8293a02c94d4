// Stands in for a Compose frame clock awaiter: the frame callback and the continuation its result resumes.
package unnamed;

public final class FrameAwaiter {
    public final ItemFunction callback;
    public final Continuation receiver;

    public FrameAwaiter(ItemFunction callback, Continuation receiver) {
        this.callback = callback;
        this.receiver = receiver;
    }
}
