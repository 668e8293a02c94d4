package unnamed;

import java.util.ArrayDeque;

/**
 * The app's message channel (its snackbar): messages wait in a queue and the screens read the one
 * in visibleState, with its action label, duration and action.
 */
public final class ResultChannel {
    /** The duration a message gets when its caller leaves it at 0. */
    public static final long DEFAULT_DURATION = 4000L;

    public final AppCoroutineScope scope;
    public final ArrayDeque<Message> queue = new ArrayDeque<>();
    public final MutableStateHandle visibleState = RuntimeShortcuts.J(null);
    public Callback pendingCallback;
    /** Set by the host: puts text on the clipboard. */
    public ValueConsumer onCopy;

    public ResultChannel(AppCoroutineScope scope) {
        this.scope = scope;
    }

    /** One queued message; action runs when the user taps actionLabel. */
    public static final class Message {
        public final String message;
        public final String actionLabel;
        public final long duration;
        public final ValueProvider arg;

        public Message(String message, String actionLabel, long duration, ValueProvider arg) {
            this.message = message;
            this.actionLabel = actionLabel;
            this.duration = duration;
            this.arg = arg;
        }
    }

    /** Queues a message; it shows at once when nothing is showing. */
    public final synchronized void enqueue(String message, String actionLabel, long duration, ValueProvider action) {
        message.getClass();
        queue.addLast(new Message(message, actionLabel, duration > 0L ? duration : DEFAULT_DURATION, action));
        if (visibleState.getValue() == null) {
            visibleState.setValue(queue.pollFirst());
        }
    }

    public final void c(String message, String actionLabel, long duration, ValueProvider action) {
        enqueue(message, actionLabel, duration, action);
    }

    public final void show(String message) {
        enqueue(message, null, 0L, null);
    }

    /** The default-argument form: bit 1 of mask drops actionLabel, bit 2 duration, bit 3 action. */
    public static void show(ResultChannel channel, String message, String actionLabel, long duration, ValueProvider action, int mask) {
        channel.enqueue(message, (mask & 2) != 0 ? null : actionLabel, (mask & 4) != 0 ? 0L : duration, (mask & 8) != 0 ? null : action);
    }

    /** Hides the showing message and shows the next one, if any. */
    public final synchronized void dismiss() {
        visibleState.setValue(queue.pollFirst());
    }

}
