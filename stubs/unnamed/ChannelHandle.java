// Stands in for kotlinx.coroutines' BufferedChannel under the app's name: the context its undelivered elements are reported in,
// and the kotlinx channel it sends through.
package unnamed;

public class ChannelHandle implements SendTarget {
    public final Object context;
    public final kotlinx.coroutines.channels.Channel channel;

    public ChannelHandle(Object context) {
        this(context, null);
    }

    public ChannelHandle(Object context, kotlinx.coroutines.channels.Channel channel) {
        this.context = context;
        this.channel = channel;
    }

    /** Offers element without suspending; false when no receiver or buffer room takes it. */
    @Override
    public Object trySend(Object element) {
        return channel.offer(element);
    }
}
