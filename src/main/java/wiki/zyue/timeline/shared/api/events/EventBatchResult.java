/*
 * Carries the outcome of handling a batch as three counts and flags, and converts them through the
 * nested $serializer singleton. accepted is required, while rejected defaults to 0 and dropped to
 * false. Bit 1<<n of a mask again stands for element n. deserialize collects the bits of the
 * elements it reads and passes them to the masked constructor, which checks that accepted is
 * present and fills in the defaults. serialize writes accepted on every call and writes the other
 * two only when they differ from their defaults or the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class EventBatchResult {
    public static final Companion Companion = new Companion();

    public static KSerializer<EventBatchResult> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Required element at index 0.
     */
    public final int accepted;
    /**
     * Index 1, defaulting to 0 when absent.
     */
    public final int rejected;
    /**
     * Index 2, defaulting to false when absent.
     */
    public final boolean dropped;
    /**
     * Bit 2 of defaultsMask replaces rejected with its default 0. For example, a mask of 2 with
     * rejected 5 stores 0, while a mask of 0 stores 5.
     */
    public EventBatchResult(int rejected, int defaultsMask) {
        // 掩码第 2 位置位时 rejected 取默认值 0
        int rejectedOrDefault = (defaultsMask & 2) != 0 ? 0 : rejected;
        this.accepted = 0;
        this.rejected = rejectedOrDefault;
        this.dropped = false;
    }
    /**
     * Bit 1 (accepted) must be set. For example, a mask of 6 means only rejected and dropped were
     * read, so throwMissingFields is called and the throw null ends the branch.
     */
    public EventBatchResult(int mask, int accepted, int rejected, boolean dropped) {
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accepted = accepted;
        // Clear bits restore the same defaults that serialize leaves out, so an omitted rejected
        // decodes as 0 and an omitted dropped as false.
        if ((mask & 2) == 0) {
            this.rejected = 0;
        } else {
            this.rejected = rejected;
        }
        if ((mask & 4) == 0) {
            this.dropped = false;
        } else {
            this.dropped = dropped;
        }
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EventBatchResult))
            return false;
        EventBatchResult other = (EventBatchResult) obj;
        if (this.accepted != other.accepted)
            return false;
        if (this.rejected != other.rejected)
            return false;
        if (this.dropped != other.dropped)
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        // accepted is multiplied by 31 and rejected is folded in through Utils.combineIntHash. The
        // hash of dropped is then added without a further multiply.
        int h = Integer.hashCode(this.accepted) * 31;
        h = Utils.combineIntHash(this.rejected, h, 31);
        return Boolean.hashCode(this.dropped) + h;
    }
    @Override
    public String toString() {
        // Produces "EventBatchResult(accepted=…, rejected=…, dropped=…)" through the Utils builder
        // helpers.
        return Utils.finishWithBoolean(
                Utils.startBuilderWithInts(this.accepted, this.rejected,
                        "EventBatchResult(accepted=", ", rejected=", ", dropped="),
                this.dropped, ")");
    }

    public static final class Companion {
        public static KSerializer<EventBatchResult> serializer() {
            return EventBatchResult.$serializer.INSTANCE;
        }
    }
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        static private final SerialDescriptor descriptor;
        static {
            // The three addElement calls fix the indices 0 to 2. Only accepted is marked not
            // optional.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.events.EventBatchResult", INSTANCE, 3);
            serialDesc.addElement("accepted", false);
            serialDesc.addElement("rejected", true);
            serialDesc.addElement("dropped", true);
            descriptor = serialDesc;
        }
        private $serializer() {}
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
        @Override
        public EventBatchResult deserialize(Decoder decoder) {
            // Reads int and boolean elements as the decoder reports them and sets bit 1<<index for
            // each. For example, input with accepted and dropped gives flag = 5, and rejected
            // becomes 0. Index -1 ends the loop, and any other unknown index returns null after
            // reportUnknown.
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int accepted = 0;
            boolean dropped = false;
            int flag = 0;
            int rejected = 0;
            boolean running = true;
            while (running) {
                int node = composite.decodeElementIndex(descriptor);
                switch (node) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        accepted = composite.decodeIntElement(descriptor, 0);
                        flag |= 1;
                        break;
                    case 1:
                        rejected = composite.decodeIntElement(descriptor, 1);
                        flag |= 2;
                        break;
                    case 2:
                        dropped = composite.decodeBooleanElement(descriptor, 2);
                        flag |= 4;
                        break;
                    default:
                        ErrorReporter.reportUnknown(node);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new EventBatchResult(flag,
                    accepted, rejected, dropped);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EventBatchResult) value);
        }
        public void serialize(Encoder encoder, EventBatchResult value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            int accepted = value.accepted;
            boolean dropped = value.dropped;
            int rejected = value.rejected;
            // accepted has no default, so it is written on every call.
            composite.encodeIntElement(0, accepted, descriptor);
            boolean containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            // A rejected value of 0 is left out unless defaults are requested. Decoding then
            // restores it from the clear bit.
            if (containsDefaults || rejected != 0) {
                composite.encodeIntElement(1, rejected, descriptor);
            }
            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            // Only a true dropped is written unless defaults are requested.
            if (containsDefaults || dropped) {
                composite.encodeBooleanElement(descriptor, 2, dropped);
            }
            composite.endStructure(descriptor);
        }
        @Override
        public KSerializer[] childSerializers() {
            // The serializers are listed in index order: int, int, boolean.
            return new KSerializer[] {
                IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE,
            };
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
