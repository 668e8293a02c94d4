package unnamed;

/** A channel of body bytes, read as they arrive (what ChannelWrapper serves over an okio source). */
public interface Channel {
    void cancel(Throwable cause);

    /** Why the channel was closed, or null while it is open. */
    Throwable getCloseCause();

    boolean isEmpty();

    /** The bytes buffered so far; throws the close cause once closed. */
    okio.Buffer receive();

    /** Waits until at least index bytes are buffered; false when the body ends first. */
    Object receiveAt(int index, ParentedNode continuation);
}
