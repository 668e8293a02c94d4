// Stands in for ktor's ByteReadChannel.Empty: a byte channel with no bytes, closed from the start.
package unnamed

class EmptyDefaults : ChannelCore() {
    init {
        close(null)
    }
}
