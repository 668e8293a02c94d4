// Stands in for a kotlinx.coroutines Channel(capacity) under the name ActionQueue: one-shot actions a screen receives
// once each, in order.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ActionQueue {
    public final Channel channel;

    public ActionQueue(int capacity) {
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
