/*
 * A channel-backed flow whose behavior is picked by mode. Mode 0 treats the payload as a
 * two-argument block and runs it against the sender. Any other mode treats the payload as an
 * iterable of flows and launches one collector per flow into the same sender. Mode 1 also replaces
 * produceIn with its own channel setup, while other modes use the parent's. toString adds the
 * block only for mode 0.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class BlockStep extends ChannelFlow {
    public final int mode;
    public final Object payload;

    public BlockStep(Object obj, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        super(coroutineContext, i, bufferOverflow);
        this.mode = i2;
        this.payload = obj;
    }

    @Override
    public Object collectTo(ChannelSender channelSender, Continuation continuation) {
        int i = this.mode;
        Object obj = this.payload;
        switch (i) {
            case 0:
                Object invoke = ((Function2) obj).invoke(channelSender, continuation);
                // Passes the suspended marker back so the caller suspends; any other result means
                // the block finished, and Unit is returned.
                return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
            default:
                // One adapter is shared by every launched child, so all of their values reach the
                // same sender.
                SuspendAdapter suspendAdapter = new SuspendAdapter(channelSender);
                for (Flow flow : (Iterable<Flow>) obj) {
                    TextDefaults.launch(channelSender, null, null, new FlowBlock(flow, suspendAdapter, null, 11), 3);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public Channel produceIn(CoroutineScope coroutineScope) {
        switch (this.mode) {
            case 1:
                FlowBlock flowBlock = new FlowBlock(this, null, 9);
                // The channel uses the flow's configured capacity and suspends senders when it is
                // full.
                ChannelHandle d = ChannelFactory.create(this.capacity, 4, BufferOverflow.SUSPEND);
                ChannelSender channelSender = new ChannelSender(ContextMerger.merge(coroutineScope, this.context), d);
                channelSender.start(StartMode.DEFAULT, channelSender, flowBlock);
                return channelSender;
            default:
                return super.produceIn(coroutineScope);
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "block[" + ((Function2) this.payload) + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}
