/*
 * Carries the answer to a media upload, a mediaId and a list of uploads, and converts it to and
 * from a two-element serialized structure. The list serializer is not held by the nested
 * $serializer. It comes from the outer static serializers array, slot 1, through getValue(), and
 * serialize, deserialize and childSerializers all read that slot. Decoding collects elements into
 * a mask, and the constructor then requires both elements to be present.
 */
package wiki.zyue.timeline.shared.api.open;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class OpenMediaUploadResponse {

    public final String mediaId;
    /**
     * Raw List; its element type is fixed only by the serializer in serializers[1], and it may be
     * null because it is encoded and decoded as a nullable element.
     */
    public final List uploads;

    // Used by the generated serializer; each bit of seenMask marks a decoded field.
    public OpenMediaUploadResponse(int seenMask, String mediaId, List uploads) {
        // Both bits are required: for example, a mask of 1 (only mediaId seen) gives 1 & 3 = 1,
        // which differs from 3, so the missing uploads field is reported.
        if (3 != (seenMask & 3)) {
            ErrorReporter.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaId = mediaId;
        this.uploads = uploads;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.NO_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (OpenMediaUploadResponse) object);
        }

        /**
         * Writes mediaId as element 0, then uploads as element 1, with no condition on either
         * value.
         */
        public final void serialize(Encoder encoder, OpenMediaUploadResponse object) {
            encoder.getClass();
            object.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // Reading the outer class's static field runs its static initializer first, so slot 1
            // is filled before it is used.
            LazySerializer[] lazypropSerializers = OpenMediaUploadResponse.serializers;
            String field_mediaId = object.mediaId;
            output.encodeStringElement(descriptor, 0, field_mediaId);
            KSerializer uploadsSerializer = (KSerializer)lazypropSerializers[1].getValue();
            // The nullable form lets a null uploads list be written even though the descriptor
            // marks the element as required.
            output.encodeNullableSerializableElement(descriptor, 1, uploadsSerializer, object.uploads);
            output.endStructure(descriptor);
        }

        @Override
        public final OpenMediaUploadResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] lazypropSerializers = OpenMediaUploadResponse.serializers;
            String field_mediaId = null;
            int field_mask = 0;
            List field_uploads = null;
            boolean istrue_decode = true;
            while(istrue_decode) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        istrue_decode = false;
                        break;
                    }
                    case 0: {
                        field_mediaId = input.decodeStringElement(descriptor, 0);
                        field_mask = field_mask | 1;
                        break;
                    }
                    case 1: {
                        KSerializer uploadsSerializer = (KSerializer)lazypropSerializers[1].getValue();
                        // The current list is passed as the previous value; even a null result
                        // still sets bit 2, so an explicit null counts as present.
                        field_uploads = (List)input.decodeNullableSerializableElement(descriptor, 1, uploadsSerializer, field_uploads);
                        field_mask = field_mask | 2;
                        break;
                    }
                    default: {
                        // Any index other than 0 or 1 ends decoding with null after reportUnknown.
                        StateFactory.reportUnknown(index);
                        return null;
                    }
                }
            }

            input.endStructure(descriptor);
            return new OpenMediaUploadResponse(field_mask, field_mediaId, field_uploads);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final $serializer INSTANCE;
        static private final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Two elements, both marked not optional, match the required mask 3 checked in the
            // constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenMediaUploadResponse", instance, 2);
            recordDescriptor.add("mediaId", false);
            recordDescriptor.add("uploads", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            LazySerializer[] lazypropSerializers = OpenMediaUploadResponse.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)lazypropSerializers[1].getValue()};
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenMediaUploadResponse)) return false;
        OpenMediaUploadResponse that = (OpenMediaUploadResponse) o;
        if (!Objects2.equal(this.mediaId, that.mediaId)) return false;
        if (!Objects2.equal(this.uploads, that.uploads)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // mediaId is dereferenced directly, so it must be non-null; a null uploads hashes to 0.
        // Field order matches equals.
        int result = mediaId.hashCode();
        result = 31 * result + (uploads == null ? 0 : uploads.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // A null uploads list appears as "null" through string concatenation.
        return "OpenMediaUploadResponse(mediaId=" + mediaId + ", uploads=" + uploads + ")";
    }

    // Lazily created element serializers, indexed by field; only "uploads" needs one.
    public static final LazySerializer[] serializers;

    static {
        // Slot 0 stays null because mediaId uses StringSerializer directly; only slot 1 is ever
        // read.
        SerializerFactory uploadsFactory = new SerializerFactory(4);
        serializers = new LazySerializer[]{null, ErrorReporter.lazy(LazyThreadSafetyMode.PUBLICATION, uploadsFactory)};
    }
}
