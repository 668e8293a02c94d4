/*
 * Holds one event record with three required fields (eventId, name, createdAt) and five optional
 * ones, and converts it to and from a structured encoding through the nested $serializer.
 * serialize writes elements 0 to 7 in descriptor order and skips an optional one that equals its
 * default unless the encoder asks for defaults. deserialize reads elements in whatever order the
 * decoder yields them and records each one seen as a bit. It hands that mask to the bitmask
 * constructor, which rejects a missing required field and fills absent optional fields with the
 * same defaults. The serializers array and the descriptor built in the static block are shared by
 * both directions and by childSerializers, and all of them are indexed by the same element
 * positions.
 */
package wiki.zyue.timeline.shared.api.events;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyMap;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider2;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class WireEvent {

    public static final WireEvent.Companion Companion = new WireEvent.Companion();


    /**
     * Returns the single shared $serializer instance, the same one that Companion.serializer
     * returns.
     */
    public static KSerializer<WireEvent> serializer() {

        return $serializer.INSTANCE;

    }
    /**
     * Per-element serializer slots, indexed like the descriptor elements. Only slot 3 (props) is
     * filled, with a lazily created serializer that serialize, deserialize and childSerializers
     * all read through getValue. The null slots belong to elements that are encoded with fixed
     * built-in serializers.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(20)), null, null, null, null};

    public final String eventId;
    public final String name;
    public final long createdAt;
    /**
     * Map of extra properties. It becomes EmptyMap when absent from decoded input, and an empty
     * value is left out on encoding unless defaults are requested.
     */
    public final Map props;
    /**
     * Optional. It is null both when absent from the input and as the default value that serialize
     * skips; the three strings below follow the same rule.
     */
    public final String sessionId;
    public final String osVersion;
    public final String screenSize;
    public final String network;

    /**
     * Direct constructor. Only props is null-checked here, because getClass throws
     * NullPointerException on null; the strings are stored as given.
     */
    public WireEvent(String eventId, String name, long createdAt, Map props, String sessionId, String osVersion, String screenSize, String network) {
        props.getClass();
        this.eventId = eventId;
        this.name = name;
        this.createdAt = createdAt;
        this.props = props;
        this.sessionId = sessionId;
        this.osVersion = osVersion;
        this.screenSize = screenSize;
        this.network = network;
    }

    // Used by the serializer; seen is the bitmask of decoded properties
    public WireEvent(int seen, String eventId, String name, long createdAt, Map props, String sessionId, String osVersion, String screenSize, String network) {
        // Bits 1, 2 and 4 mark eventId, name and createdAt, the three required elements. For
        // example, seen = 11 (eventId, name, props) gives 11 & 7 = 3, so createdAt is reported
        // missing through the descriptor.
        if (7 != (seen & 7)) {
            StateFactory.throwMissingFieldException(seen, 7, WireEvent.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.eventId = eventId;
            this.name = name;
            this.createdAt = createdAt;
            // Bits 8 to 128 mark the optional elements in descriptor order. A clear bit means the
            // element was absent, so the field takes the default that serialize omits: EmptyMap
            // for props and null for the strings.
            if ((seen & 8) == 0) {
                this.props = EmptyMap.INSTANCE;
            } else {
                this.props = props;
            }

            if ((seen & 16) == 0) {
                this.sessionId = null;
            } else {
                this.sessionId = sessionId;
            }

            if ((seen & 32) == 0) {
                this.osVersion = null;
            } else {
                this.osVersion = osVersion;
            }

            if ((seen & 64) == 0) {
                this.screenSize = null;
            } else {
                this.screenSize = screenSize;
            }

            if ((seen & 128) == 0) {
                this.network = null;
            } else {
                this.network = network;
            }

        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        /**
         * Single shared instance. It is returned by both serializer() methods and passed to the
         * descriptor as its owner.
         */
        public static final WireEvent.$serializer INSTANCE = new WireEvent.$serializer();
        /**
         * Assigned once in the static block. Element positions in it are the indices used by
         * encoding, decoding and childSerializers.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (WireEvent) value);
        }

        @Override
        public final WireEvent deserialize(Decoder decoder) {
            // A null decoder fails here with NullPointerException, before any structure is opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazies = serializers;
            long createdAt = 0L;
            String eventId = null;
            String name = null;
            String sessionId = null;
            String osVersion = null;
            String screenSize = null;
            String network = null;
            Map props = null;
            // Bitmask of decoded elements with one bit per index (1 << index); the bitmask
            // constructor checks it later.
            int seen = 0;


            boolean running;
            int bit = 0;
            // The update clause ORs in the bit set by the case just run. After the -1 case it
            // reapplies the previous bit, which leaves the mask unchanged. A repeated index
            // overwrites the earlier value.
            for (running = true; running; seen |= bit) {
                int index = input.decodeElementIndex(desc);

                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        eventId = input.decodeStringElement(desc, 0);
                        bit = 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        bit = 2;
                        break;
                    case 2:
                        createdAt = input.decodeLongElement(desc, 2);
                        bit = 4;
                        break;
                    case 3:
                        // The current props value is passed as the previous value, so a repeated
                        // props element is decoded with the earlier one available to its
                        // serializer.
                        props = (Map) input.decodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), props);
                        bit = 8;
                        break;
                    case 4:
                        // Nullable decode. An explicit null in the input still sets bit 16, which
                        // gives the same null field as an absent element.
                        sessionId = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, sessionId);
                        bit = 16;
                        break;
                    case 5:
                        osVersion = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, osVersion);
                        bit = 32;
                        break;
                    case 6:
                        screenSize = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, screenSize);
                        bit = 64;
                        break;
                    case 7:
                        network = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, network);
                        bit = 128;
                        break;
                    // An index outside 0 to 7 is passed to ErrorReporter.unknownIndex. The method
                    // then returns null without calling endStructure.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            // Reached only after the loop ends on -1, so the bitmask constructor receives the
            // complete mask.
            input.endStructure(desc);
            return new WireEvent(seen, eventId, name, createdAt, props, sessionId, osVersion, screenSize, network);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WireEvent value) {
            // A null encoder or value fails here, before beginStructure.
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            Lazy[] lazies = serializers;
            String eventId = value.eventId;
            // Required elements 0 to 2 are always written, in descriptor order.
            output.encodeStringElement(desc, 0, eventId);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeLongElement(desc, 2, value.createdAt);
            // Optional props is written when the encoder asks for defaults or when it differs from
            // EmptyMap. An omitted element decodes back to EmptyMap, so a round trip keeps the
            // value.
            if (output.shouldEncodeElementDefault(desc) || !Objects2.equals(value.props, EmptyMap.INSTANCE)) {
                output.encodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), value.props);
            }

            // The four optional strings follow the same rule. Null is the default and is skipped
            // unless defaults are requested, and an absent element decodes back to null.
            if (output.shouldEncodeElementDefault(desc) || value.sessionId != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.sessionId);
            }

            if (output.shouldEncodeElementDefault(desc) || value.osVersion != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.osVersion);
            }

            if (output.shouldEncodeElementDefault(desc) || value.screenSize != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.screenSize);
            }

            if (output.shouldEncodeElementDefault(desc) || value.network != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.network);
            }

            output.endStructure(desc);
        }

        static {
            // Descriptor with the class's qualified name and eight elements. The boolean passed to
            // addElement marks an element optional: the first three are required, matching the
            // mask 7 checked in the bitmask constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.events.WireEvent", INSTANCE, 8);
            recordDescriptor.addElement("eventId", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("props", true);
            recordDescriptor.addElement("sessionId", true);
            recordDescriptor.addElement("osVersion", true);
            recordDescriptor.addElement("screenSize", true);
            recordDescriptor.addElement("network", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = serializers;
            // One serializer per element, in index order. The four strings are wrapped as
            // nullable, and props uses the lazily created slot 3 serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazies[3].getValue(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }
    }

    public static final class Companion {

        /**
         * Returns the same instance as WireEvent.serializer.
         */
        public static KSerializer<WireEvent> serializer() {
            return WireEvent.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Compares all eight fields in declaration order and stops at the first difference.
        // createdAt is compared by value as a long.
        if (this == other) {
            result = true;
        } else if (!(other instanceof WireEvent)) {
            result = false;
        } else {
            WireEvent event = (WireEvent) other;
            if (!Objects2.equals(this.eventId, event.eventId)) {
                result = false;
            } else if (!Objects2.equals(this.name, event.name)) {
                result = false;
            } else if (this.createdAt != event.createdAt) {
                result = false;
            } else if (!Objects2.equals(this.props, event.props)) {
                result = false;
            } else if (!Objects2.equals(this.sessionId, event.sessionId)) {
                result = false;
            } else if (!Objects2.equals(this.osVersion, event.osVersion)) {
                result = false;
            } else if (!Objects2.equals(this.screenSize, event.screenSize)) {
                result = false;
            } else if (!Objects2.equals(this.network, event.network)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the same eight fields that equals uses, multiplying by 31 between steps. A null
        // optional string contributes 0.
        int result = this.eventId.hashCode();
        result = Utils.combineHash(result * 31, 31, this.name);
        result = Utils.combineLongHash(result, 31, this.createdAt);
        result = (this.props.hashCode() + result) * 31;
        String field = this.sessionId;

        int fieldHash = field == null ? 0 : field.hashCode();
        result = (result + fieldHash) * 31;
        field = this.osVersion;

        fieldHash = field == null ? 0 : field.hashCode();
        result = (result + fieldHash) * 31;
        field = this.screenSize;

        fieldHash = field == null ? 0 : field.hashCode();
        result = (result + fieldHash) * 31;
        field = this.network;
        fieldHash = field == null ? 0 : field.hashCode();
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        // Builds the text from the field labels in declaration order and closes it with ")" at the
        // end.
        StringBuilder builder = ResourceUtils.newBuilder("WireEvent(eventId=", this.eventId, ", name=", this.name, ", createdAt=");
        builder.append(this.createdAt);
        builder.append(", props=");
        builder.append(this.props);
        ResourceUtils.appendAll(builder, ", sessionId=", this.sessionId, ", osVersion=", this.osVersion);
        ResourceUtils.appendAll(builder, ", screenSize=", this.screenSize, ", network=", this.network);
        builder.append(")");
        return builder.toString();
    }

}
