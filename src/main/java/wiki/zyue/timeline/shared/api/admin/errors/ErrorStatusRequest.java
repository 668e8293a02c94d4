/*
 * Carries a request to set an error's status and, optionally, the version it was resolved in, and
 * converts it to and from a structured encoding. Both elements are optional: decoding records
 * which ones appeared in a bit mask, and the constructor turns any absent one into null. When
 * encoding, a null element is skipped unless the encoder asks for defaults, so null values survive
 * a round trip. The status serializer comes from a static lazy slot, and Companion.serializer()
 * returns the single $serializer.
 */
package wiki.zyue.timeline.shared.api.admin.errors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ErrorStatus;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ErrorStatusRequest {

    public static final Companion Companion = new Companion();
    /**
     * Only slot 0, for status, is filled. Slot 1 stays null because resolvedInVersion always uses
     * StringSerializer.
     */
    public static final Lazy[] lazySerializers;

    public final ErrorStatus status;
    public final String resolvedInVersion;

    // seen: bitmask of the elements present in the decoded input
    public ErrorStatusRequest(int seen, ErrorStatus status, String resolvedInVersion) {
        // There is no required-field check here: empty input (seen = 0) yields a request with both
        // fields null.
        if ((seen & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        // Bit 2 is index 1. A missing version becomes null, just like a missing status.
        if ((seen & 2) == 0) {
            this.resolvedInVersion = null;
        } else {
            this.resolvedInVersion = resolvedInVersion;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ErrorStatusRequest)) {
            return false;
        } else {
            ErrorStatusRequest request = (ErrorStatusRequest) object;
            // status is compared by reference, not with equals. Two null statuses match, as do two
            // references to the same status object.
            if (this.status != request.status) {
                return false;
            } else {
                return Objects2.equal(this.resolvedInVersion, request.resolvedInVersion);
            }
        }
    }

    public final int hashCode() {
        // A null status counts as 0, so a request with both fields null hashes to 0 * 31 + 0 = 0.
        int result = this.status == null ? 0 : this.status.hashCode();
        result *= 31;
        result += this.resolvedInVersion == null ? 0 : this.resolvedInVersion.hashCode();
        return result;
    }

    public final String toString() {
        return "ErrorStatusRequest(status=" + this.status + ", resolvedInVersion=" + this.resolvedInVersion + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer lang = new $serializer();
            INSTANCE = lang;
            // Both elements are flagged optional. This matches the constructor, which defaults
            // each one to null instead of rejecting input that lacks it.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.errors.ErrorStatusRequest", lang, 2);
            recordDescriptor.addElement("status", true);
            recordDescriptor.addElement("resolvedInVersion", true);
            descriptor = recordDescriptor;
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ErrorStatusRequest) o);
        }

        public final KSerializer[] childSerializers() {
            // Index 0 uses the lazily created status serializer and index 1 the string serializer;
            // both are made nullable because either value may be null.
            return new KSerializer[]{ComposeUtils2.makeNullable((KSerializer) ErrorStatusRequest.lazySerializers[0].getValue()), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        public final ErrorStatusRequest deserialize(Decoder decoder) {
            // getClass() is used only as a null check: a null decoder throws here before any
            // structure is begun.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = ErrorStatusRequest.lazySerializers;
            ErrorStatus status = null;
            String resolvedInVersion = null;
            boolean decode = true;
            int seen = 0;

            while (decode) {
                // The loop reads indices until -1. Index 0 sets bit 1 and index 1 sets bit 2, and
                // elements may arrive in either order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decode = false;
                        break;
                    case 0:
                        // The nullable decode allows an explicit null status, and the bit is still
                        // set, so an explicit null and an absent key both end up as null.
                        status = (ErrorStatus) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), status);
                        seen |= 1;
                        break;
                    case 1:
                        resolvedInVersion = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resolvedInVersion);
                        seen |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 go to ErrorReporter.throwUnknownField; the
                        // return null only ends the method if that call returns.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            return new ErrorStatusRequest(seen, status, resolvedInVersion);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ErrorStatusRequest obj) {
            encoder.getClass();
            obj.getClass();
            // getClass() above makes a null request fail before these field reads and before
            // beginStructure.
            String version = obj.resolvedInVersion;
            ErrorStatus status = obj.status;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            Lazy[] serializers = ErrorStatusRequest.lazySerializers;
            // With defaults on, status is written even when null. Otherwise it is written only
            // when non-null, so a null status is omitted.
            if (output.shouldEncodeElementDefault(desc)) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), status);
            } else if (status != null) {
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), status);
            }

            // resolvedInVersion follows the same rule: a null version is left out unless the
            // encoder asks for default values.
            if (output.shouldEncodeElementDefault(desc)) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 1, stringSerializer, version);
            } else if (version != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 1, stringSerializer, version);
            }

            output.endStructure(desc);
        }

        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty serializer array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return ErrorStatusRequest.$serializer.INSTANCE;
        }
    }

    static {
        Lazy[] lazies = new Lazy[2];
        SerializerFactory2 factory = new SerializerFactory2(26);
        // SerializerFactory2 is wrapped with StateFactory.lazy in PUBLICATION mode, so the status
        // serializer is created on first use and reused by childSerializers, deserialize and
        // serialize.
        lazies[0] = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
        lazies[1] = null;
        lazySerializers = lazies;
    }
}
