/*
 * Holds a list of membership records as an immutable value and serializes it as a structure with
 * one required element, items. The nested $serializer describes that single element once, writes
 * items through the serializer held in serializers[0], and on reading loops over element indexes,
 * recording each element seen in a bit mask. The mask constructor then sends the result to
 * StateFactory.missingField unless bit 0 shows that items was read. Both serializer() accessors
 * return the same shared $serializer instance.
 */
package wiki.zyue.timeline.shared.api.membership;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ItemsSerializerFactory;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.WithSerializer;

@WithSerializer
public final class MembershipRecordsResponse {
    public static final Companion Companion = new Companion();

    public static KSerializer<MembershipRecordsResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slot 0 matches the only element index; childSerializers, serialize and deserialize all fetch
     * the items serializer from here through getValue(), so the three stay in step.
     */
    public static final LazySerializer[] serializers = new LazySerializer[]{StateFactory.lazy(LazyMode.PUBLICATION, new ItemsSerializerFactory(11))};

    /**
     * A raw List, so its element type is fixed only by the serializer in serializers[0].
     */
    public final List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipRecordsResponse)) {
            return false;
        }
        // Equality depends on items alone, as do hashCode and toString.
        return Objects2.equal(this.items, ((MembershipRecordsResponse) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderKt.wrapValue("MembershipRecordsResponse(items=", ")", this.items);
    }

    public static final class Companion {
        public static KSerializer<MembershipRecordsResponse> serializer() {
            return MembershipRecordsResponse.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer<MembershipRecordsResponse> {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 1 and the single addElement call must match index 0 in serialize
            // and deserialize; the false flag here goes with items being required by the mask
            // check.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.membership.MembershipRecordsResponse", INSTANCE, 1);
            recordDescriptor.addElement("items", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer) serializers[0].getValue()};
        }

        public final void serialize(Encoder encoder, MembershipRecordsResponse value) {
            // Calling getClass() makes a null encoder or value fail with NullPointerException
            // before a structure is begun.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder compositeElementEncoderBeginStructure = encoder.beginStructure(descriptor);
            compositeElementEncoderBeginStructure.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    (KSerializer)serializers[0].getValue(),
                    value.items);

            compositeElementEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public final MembershipRecordsResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            // Stays null when the input has no items element; the mask constructor then rejects
            // the result.
            List list = null;

            LazySerializer[] lazySerializerArr = serializers;

            boolean z = true;
            // Mask of elements read: bit 0 (value 1) is set once items has been decoded.
            int i2 = 0;

            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                // -1 ends the loop; any index other than 0 goes to ErrorReporter.unknownIndex, and
                // the method returns null.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex != 0) {
                    ErrorReporter.unknownIndex(iDecodeElementIndex);
                    return null;
                } else {
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(
                            descriptor,
                            0,
                            (KSerializer) lazySerializerArr[0].getValue(),
                            list);

                    i2 |= 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor);
            // Passes the mask so that a missing items element is caught; for example, an empty
            // structure gives mask 0, and 0 & 1 is not 1.
            return new MembershipRecordsResponse(i2, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }

    /**
     * Used by deserialize: mask 1 keeps items, while mask 0 goes to StateFactory.missingField with
     * the required bits 0x1.
     */
    public MembershipRecordsResponse(int mask, List items) {
        if (1 != (mask & 0x1)) {
            StateFactory.missingField(mask, 0x1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }

}
