/*
 * Holds a flow's coroutine context, channel capacity and overflow policy, and turns the flow into
 * a channel-backed producer. collect runs a RequestObserver through ListUtils.runInScope.
 * produceIn merges the scope with the stored context, builds a channel from capacity and policy,
 * and starts a ChannelSender on it with a FlowBlock. Subclasses supply collectTo, which receives
 * that sender.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFlow implements Flow2 {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = capacity;
        this.onBufferOverflow = bufferOverflow;
    }

    @Override // unnamed.Flow2
    public Object collect(ActionHandler3 actionHandler3, Continuation continuation) {
        Object result = ListUtils.runInScope(new RequestObserver(actionHandler3, this, null, 8), continuation);
        // A suspended run passes the COROUTINE_SUSPENDED marker up to the caller; any other
        // outcome is reported as Unit, discarding the scope's own value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public String describeName() {
        return null;
    }

    public abstract Object collectTo(ChannelSender channelSender, Continuation continuation);

    public Flow2 fuseFlow() {
        return null;
    }

    public Settings2 produceIn(CoroutineScope coroutineScope) {
        int capacity = this.capacity;
        // Capacity -3 reaches ChannelFactory.create as -2; every other value goes through
        // unchanged.
        if (capacity == -3) {
            capacity = -2;
        }
        final FlowBlock flowBlock = new FlowBlock(this, null, 9);
        final ChannelSender channelSender = new ChannelSender(EmptyInts.newContext(coroutineScope, this.context), ChannelFactory.create(capacity, 4, this.onBufferOverflow));
        // The sender is started before it is returned, so the caller gets a running producer.
        channelSender.start(StartMode.ATOMIC, channelSender, flowBlock);
        return channelSender;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String name = describeName();
        if (name != null) {
            arrayList.add(name);
        }
        // Only settings other than EmptyContext, capacity -3 and SUSPEND appear in the text, so an
        // all-default flow prints as just its name.
        if (this.context != EmptyContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            arrayList.add("capacity=" + capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return getClass().getSimpleName() + '[' + CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62) + ']';
    }
}
