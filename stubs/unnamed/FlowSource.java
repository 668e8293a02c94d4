// Stands in for the writer body ktor's ChannelWriterContent runs (suspend ByteWriteChannel.() -> Unit): emitTo writes into the channel.
package unnamed;

public interface FlowSource {
    /** Writes the body into channel; returns the suspension marker while it waits. */
    Object emitTo(ErrorChannel channel, Continuation continuation);
}
