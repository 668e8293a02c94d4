/*
 * Wraps a list of events as a single serializable batch with one required element, events. The
 * element's serializer is created lazily through the shared $childSerializers holder. Both
 * decoding and encoding reach it through getValue(), so it is created once on first use.
 * deserialize marks the element as seen in a one-bit mask, and the masked constructor rejects
 * input without it. serialize always writes the list, null included.
 */
package wiki.zyue.timeline.shared.api.events;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class EventBatch {
    public static final Companion Companion = new Companion();

    public static KSerializer<EventBatch> serializer() {
        return $serializer.INSTANCE;
    }
    // 延迟创建 events 字段的序列化器
    public static final LazyValue[] $childSerializers = new LazyValue[] {
        StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(1))
    };
    /**
     * The list as given; the constructor stores the caller's list itself, not a copy.
     */
    public final List events;
    public EventBatch(ArrayList events) {
        this.events = events;
    }

    /**
     * Bit 1 of mask is set by deserialize when events was read. Without it, throwMissingFields is
     * called, and the throw makes sure events is assigned only on success.
     */
    public EventBatch(int mask, List events) {
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.events = events;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EventBatch))
            return false;
        EventBatch other = (EventBatch) obj;
        if (!Objects2.equal(this.events, other.events))
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise the list's own hashCode is used, which depends on
        // element order.
        return this.events == null ? 0 : this.events.hashCode();
    }
    @Override
    public String toString() {
        return ComposeUtils2.joinParts("EventBatch(events=", ")", this.events);
    }

    public static final class Companion {
        public static KSerializer<EventBatch> serializer() {
            return EventBatch.$serializer.INSTANCE;
        }
    }
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        static private final SerialDescriptor descriptor;
        static {
            // A single element at index 0, marked not optional, so decoding requires it.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.events.EventBatch", INSTANCE, 1);
            serialDesc.addElement("events", false);
            descriptor = serialDesc;
        }
        private $serializer() {}
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
        @Override
        public EventBatch deserialize(Decoder decoder) {
            // Loops until the decoder returns -1 and reads index 0 through the lazy serializer as
            // a nullable element, so an explicit null in the input is accepted and sets the bit.
            // Any other index goes to ErrorReporter.reportUnknown and the method returns null.
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            List events = null;
            int flag = 0;
            boolean running = true;
            while (running) {
                int node = composite.decodeElementIndex(descriptor);
                switch (node) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        events = (List) composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), events);
                        flag |= 1;
                        break;
                    default:
                        ErrorReporter.reportUnknown(node);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new EventBatch(flag,
                    events);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EventBatch) value);
        }
        public void serialize(Encoder encoder, EventBatch value) {
            // Writes events at index 0 on every call, even when it is null, because the element
            // has no default to compare with.
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            List events = value.events;
            composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), events);
            composite.endStructure(descriptor);
        }
        @Override
        public KSerializer[] childSerializers() {
            // Returns the same lazily created serializer that deserialize and serialize use, so
            // all three agree on how events are handled.
            return new KSerializer[] {
                (KSerializer) $childSerializers[0].getValue(),
            };
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
