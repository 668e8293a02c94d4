/*
 * Holds an event string with a long count and an int count, and serializes them through the nested
 * $serializer. deserialize collects elements by index in any order and marks each one in a bit
 * mask. The constructor throws unless all three bits are set, so no field has a default. serialize
 * always writes all three elements in index order. The descriptor's element order, the switch
 * cases, the mask bits and childSerializers must all agree.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerialChecks;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 单个事件的聚合。
 * <ul>
 *   <li>{@code event} —— 事件原始值。</li>
 *   <li>{@code events} —— 该事件的触发次数。</li>
 *   <li>{@code users} —— 触发过该事件的用户数。</li>
 * </ul>
 */
@WithSerializer
public final class FeatureRow {
    public static final Companion Companion = new Companion();

    public final String event;
    public final long events;
    public final int users;

    /**
     * Parameter order is mask, users, events, event, the reverse of field order. Bit 0 stands for
     * event, bit 1 for events and bit 2 for users. A mask of 5 leaves bit 1 clear, so 5 & 7 is 5,
     * not 7, and construction fails.
     */
    public FeatureRow(int $seen1, int users, long events, String event) {
        // 三个字段均必需。
        if (7 != ($seen1 & 7)) {
            // 7 is the required mask, passed with the seen mask and the descriptor to report the
            // missing elements.
            SerialChecks.throwMissingFields($seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.event = event;
        this.events = events;
        this.users = users;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureRow)) return false;
        FeatureRow that = (FeatureRow) other;
        if (! Objects2.areEqual(event, that.event)) return false;
        if (events != that.events) return false;
        if (users != that.users) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // events is a long and is mixed in through combineLongHash rather than combineHash, with
        // users added last. Keep this in step with equals.
        return Integer.hashCode(users) + Utils.combineLongHash(event.hashCode() * 31, 31, events);
    }

    @Override
    public String toString() {
        return Utils.newBuilder(events, "FeatureRow(event=", event, ", events=")
                .append(", users=")
                .append(users)
                .append(")")
                .toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 3 must match the addElement calls, whose order gives indices 0, 1
            // and 2 to event, events and users.
            RecordDescriptor $serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.FeatureRow", INSTANCE, 3);
            $serialDesc.addElement("event", false);
            $serialDesc.addElement("events", false);
            // Every element is flagged false, matching a constructor that has no defaults.
            $serialDesc.addElement("users", false);
            descriptor = $serialDesc;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeatureRow) value);
        }
        private  $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The long serializer sits at index 1 for events. Changing the type of events means
            // changing this entry and the decode and encode calls together.
            return new KSerializer<?>[]{StringSerializer.INSTANCE,LongSerializer.INSTANCE,IntSerializer.INSTANCE};
        }

        @Override
        public FeatureRow deserialize(Decoder decoder) {
            // Fails fast with NullPointerException on a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeDecoder thisDecoder = decoder.beginStructure(descriptor_);
            int seen = 0;
            String event = null;
            // Starting values only. Since every field is required, a missing one never reaches a
            // built object.
            long events = 0L;
            int users = 0;
            boolean loop = true;
            while (loop) {
                int position = thisDecoder.decodeElementIndex(descriptor_);
                switch (position) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        event = thisDecoder.decodeStringElement(descriptor_, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // events is read as a long, so counts beyond the int range survive
                        // decoding.
                        events = thisDecoder.decodeLongElement(descriptor_, 1);
                        seen |= 2;
                        break;
                    case 2:
                        users = thisDecoder.decodeIntElement(descriptor_, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indices beyond 2 abort decoding through the error reporter.
                        ErrorReporter.throwUnknownIndex(position);
                        return null;
                }
            }

            thisDecoder.endStructure(descriptor_);
            // users goes before events and event here, following the constructor's parameter
            // order.
            return new FeatureRow(seen, users, events, event);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FeatureRow value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeElementEncoder thisEncoder = encoder.beginStructure(descriptor_);
            String event = value.event;
            long events = value.events;
            int users = value.users;
            // There are no optional elements, so all three are written unconditionally in index
            // order.
            thisEncoder.encodeStringElement(descriptor_, 0, event);
            thisEncoder.encodeLongElement(descriptor_, 1, events);
            thisEncoder.encodeIntElement(2, users, descriptor_);
            thisEncoder.endStructure(descriptor_);
        }
    }

    public static final class Companion {

        /**
         * Returns the shared singleton on every call.
         */
        public final KSerializer<FeatureRow> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
