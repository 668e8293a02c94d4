// Stands in for the HTTP library's closed-byte-channel exception: reading a channel after it failed.
package unnamed;

public final class ChannelClosedException extends java.io.IOException {
    public ChannelClosedException(Throwable cause) {
        super("Channel has been cancelled", cause);
    }
}
