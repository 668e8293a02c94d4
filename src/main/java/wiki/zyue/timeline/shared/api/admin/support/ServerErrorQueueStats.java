/*
 * Reports how many server error reports were dropped, as a single required long, and converts that
 * count to and from a serialized form. The nested serializer decodes the one element, marks it in
 * a bit mask and passes the mask to the constructor, which fails if the value never arrived.
 * Encoding writes the value every time, so output from this serializer always satisfies that
 * check.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 异常上报队列状态。
 *
 * @property dropped 被丢弃的异常上报数。
 */
@WithSerializer
public final class ServerErrorQueueStats {
    public final long dropped;

    // seenMask 的第 0 位标记 dropped 是否出现；缺失时抛出异常
    public ServerErrorQueueStats(int seenMask, long dropped) {
        // Only bit 1 counts. An input with no dropped element leaves the mask at 0 and raises the
        // missing-field error with the descriptor, so even a count of zero has to appear in the
        // input.
        if (1 != (seenMask & 1)) {
            StateFactory.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dropped = dropped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerErrorQueueStats)) {
            return false;
        }
        ServerErrorQueueStats that = (ServerErrorQueueStats) o;
        if (this.dropped != that.dropped) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the standard long hash, which XORs the high and low 32 bits of the count.
        return Long.hashCode(this.dropped);
    }

    @Override
    public final String toString() {
        return Utils.concat("ServerErrorQueueStats(dropped=", this.dropped, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
            LongSerializer.INSTANCE,
        };
        }

        @Override
        public final ServerErrorQueueStats deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int index;
            int bitCache = 0;
            // Starts at 0, but that placeholder is never kept, because the constructor rejects a
            // mask without bit 1.
            long dropped = 0L;

            decodeLoop:
            while (true) {
                switch (index=dec.decodeElementIndex(descriptor)) {
                    case 0:
                    dropped = dec.decodeLongElement(descriptor,0);
                    bitCache|=1;
                    break;
                    case -1:
                    break decodeLoop;
                    default:
                    ErrorReporter.reportInvalidIndex(index);
                    return null;
                }
            }
            dec.endStructure(descriptor);
            return new ServerErrorQueueStats(bitCache,dropped);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ServerErrorQueueStats) obj);
        }

        public final void serialize(Encoder encoder, ServerErrorQueueStats obj) {
            SerialDescriptor beanDesc = getDescriptor();
            CompositeElementEncoder encoder2 = encoder.beginStructure(beanDesc);
            // Written without a default check, matching the required flag on the descriptor
            // element.
            encoder2.encodeLongElement(beanDesc,0,obj.dropped);
            encoder2.endStructure(beanDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.ServerErrorQueueStats",INSTANCE,1);
            // The false flag makes dropped a required element, which the constructor's mask check
            // enforces.
            recordDescriptor.addElement("dropped",false);
            descriptor = recordDescriptor;
        }
    }
}
