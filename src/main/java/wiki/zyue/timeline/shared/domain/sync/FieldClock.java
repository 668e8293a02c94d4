/*
 * Carries a timestamp, a long value and a description, and is converted to and from
 * kotlinx.serialization form by its nested $serializer singleton under the short element names at,
 * v and d. Decoding reads elements in any order, sets one bit per element in a seen mask and
 * passes that mask to the four-argument constructor. That constructor rejects the object unless
 * all three bits are present. Encoding writes the three elements in descriptor order, and the
 * Companion field hands out the same serializer singleton.
 */
package wiki.zyue.timeline.shared.domain.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.LongValueSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringValueSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class FieldClock {

    /**
     * Shared entry point whose serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    public final long timestamp;
    public final long value;
    public final String description;

    /**
     * The deserializer calls this constructor, and seen0 uses bit 1 for timestamp, bit 2 for value
     * and bit 4 for description. For example, a payload without v gives seen0 = 5, and 5 & 7 is
     * not 7, so construction fails before any field is assigned.
     */
    public FieldClock(int seen0, long timestamp, long value, String description) {
        // All three fields are required; throwMissingFields never returns
        if(7 != (seen0 & 7)) {
            StateFactory.throwMissingFields(seen0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.value = value;
        this.description = description;
    }


    /**
     * Equality covers the same three fields that hashCode combines, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        else if(!(obj instanceof FieldClock)) return false;
        else if(this.timestamp != ((FieldClock) obj).timestamp) return false;
        else if(this.value != ((FieldClock) obj).value) return false;
        else return Objects2.areEqual(this.description, ((FieldClock) obj).description);
    }


    @Override
    public final int hashCode() {
        // description is dereferenced directly, so an instance holding a null description throws
        // NullPointerException here.
        return Utils.combineHash(Long.hashCode(this.timestamp) * 31, 31, this.value) + this.description.hashCode();
    }


    @Override
    public final String toString() {
        // The labels follow the serial names at, v and d rather than the field names.
        StringBuilder result = Utils.newBuilder("FieldClock(at=", this.timestamp, ", v=");
        Utils.appendAll(result, this.value, ", d=", this.description);
        return result.append(")").toString();
    }


    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        @Override
        public final KSerializer[] childSerializers() {
            // One long serializer is reused for indexes 0 and 1, and index 2 gets the string
            // serializer.
            KSerializer longSerializer = LongValueSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, StringValueSerializer.INSTANCE};
        }
        @Override
        public final FieldClock deserialize(Decoder decoder) {
            // These starting values are only placeholders. If an element never arrives, its bit
            // stays clear and the constructor throws instead of keeping the placeholder.
            long timestamp = 0L;
            long value = 0;
            String description = null;
            boolean prevDecodeSuccess = true;
            // Dereferencing decoder makes a null argument fail with NullPointerException before
            // any decoding starts.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder decoderWrapper = decoder.beginStructure(descriptor);
            int seen0 = 0;
            // Elements are read in whatever order the input supplies until decodeElementIndex
            // returns -1. A repeated element overwrites the earlier value.
            while(prevDecodeSuccess) {
                int decodedElementIdx = decoderWrapper.decodeElementIndex(descriptor);
                if(decodedElementIdx != -1) {
                    if(decodedElementIdx != 0) {
                        if(decodedElementIdx != 1) {
                            if(decodedElementIdx == 2) {
                                description = decoderWrapper.decodeStringElement(descriptor, 2);
                                seen0 |= 4;
                            }
                            else {
                                // Any index other than 0, 1 or 2 is handed to
                                // ErrorReporter.throwUnknownField.
                                ErrorReporter.throwUnknownField(decodedElementIdx);
                                return null;
                            }
                        }
                        else {
                            value = decoderWrapper.decodeLongElement(descriptor, 1);
                            seen0 |= 2;
                        }
                    }
                    else {
                        timestamp = decoderWrapper.decodeLongElement(descriptor, 0);
                        seen0 |= 1;
                    }
                }
                else prevDecodeSuccess = false;
            }
            // The structure is closed only after the loop ends normally, and the constructor then
            // checks the seen mask.
            decoderWrapper.endStructure(descriptor);
            return new FieldClock(seen0, timestamp, value, description);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
        public final void serialize(Encoder encoder, FieldClock obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder encoderWrapper = encoder.beginStructure(descriptor);
            // All three elements are written unconditionally, because the descriptor registers
            // none of them as optional.
            encoderWrapper.encodeLongElement(descriptor, 0, obj.timestamp);
            encoderWrapper.encodeLongElement(descriptor, 1, obj.value);
            encoderWrapper.encodeStringElement(descriptor, 2, obj.description);
            encoderWrapper.endStructure(descriptor);
        }

        private $serializer() {}

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because RecordDescriptor
            // receives the serializer itself. The element count 3 must equal the number of
            // addElement calls.
            $serializer INSTANCE_1 = new $serializer();
            INSTANCE = INSTANCE_1;
            RecordDescriptor it = new RecordDescriptor("wiki.zyue.timeline.shared.domain.sync.FieldClock", INSTANCE_1, 3);
            it.addElement("at", false);
            it.addElement("v", false);
            it.addElement("d", false);
            descriptor = it;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FieldClock) obj);
        }
    }
    

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
