package unnamed;

/** The outcome of sending a message: Sent or FailureResult. */
public interface Message {
}
