/*
 * Describes an upload slot as a serializable value: an id, a target URL, an HTTP method, headers
 * and an expiry time, with equals, hashCode and toString over all five fields. The nested
 * $serializer reads and writes the five elements in descriptor order 0 to 4. It records which
 * elements arrived in the seen0 bit mask and hands that mask to the six-argument constructor. That
 * constructor fills in defaults for method and headers and rejects input that lacks a required
 * element. Element 3, headers, uses a lazily created serializer kept in the shared
 * childSerializers array, while the other elements use fixed string and long serializers.
 */
package wiki.zyue.timeline.shared.api.support;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DeprecatedMarker;
import unnamed.ElementErrors;
import unnamed.EmptyMapping;
import unnamed.GeneratedClassDescriptor;
import unnamed.LazyInitMode;
import unnamed.LazyValue;
import unnamed.LongValueSerializer;
import unnamed.ObjectHelpers;
import unnamed.PluginHelpers;
import unnamed.PluginSerializer;
import unnamed.RuntimeChecks;
import unnamed.SerializableMarker;
import unnamed.SerializerProvider;
import unnamed.StringHelpers;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;

@SerializableMarker
public final class SupportUploadResponse {
    public final String uploadId;
    public final String url;
    public final String method;
    /**
     * Raw Map that falls back to EmptyMapping.INSTANCE when the element is absent from decoded
     * input.
     */
    public final Map headers;
    /**
     * Required element 4, compared with == in equals and hashed through Long.hashCode.
     */
    public final long expiresAt;
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton as Companion.serializer(), so both entry points share one
     * descriptor.
     */
    public static KSerializer<SupportUploadResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Indexed by element position. Only slot 3 is filled, because the other four elements use
     * serializers that childSerializers() and the encode and decode paths take directly.
     */
    public static final LazyValue[] childSerializers;

    static {
        SerializerProvider headersSerializer = new SerializerProvider(25);
        // The lazy wrapper defers building the headers serializer until a serializer path first
        // calls getValue on slot 3.
        childSerializers = new LazyValue[]{null, null, null, PluginHelpers.lazy(LazyInitMode.PUBLICATION, headersSerializer), null};
    }

    public SupportUploadResponse(int seen0, String uploadId, String url, String method, Map headers, long expiresAt) {
        // uploadId, url and expiresAt are required
        if ((seen0 & 19) != 19) {
            PluginHelpers.throwMissingFields(seen0, 19, $serializer.INSTANCE.getDescriptor());
            // The throw keeps this branch from reaching the final-field assignments even if the
            // helper were to return.
            throw null;
        }
        this.uploadId = uploadId;
        this.url = url;
        // Bit 4 clear means method never appeared in the input, so PUT is stored instead of the
        // deserializer's null local. Headers follow the same rule below with bit 8.
        if ((seen0 & 4) == 0) {
            this.method = "PUT";
        } else {
            this.method = method;
        }
        if ((seen0 & 8) == 0) {
            this.headers = EmptyMapping.INSTANCE;
        } else {
            this.headers = headers;
        }
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportUploadResponse)) {
            return false;
        }
        SupportUploadResponse other = (SupportUploadResponse) o;
        if (!RuntimeChecks.areEqual(this.uploadId, other.uploadId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.url, other.url)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.method, other.method)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.headers, other.headers)) {
            return false;
        }
        return this.expiresAt == other.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. expiresAt enters
        // last through Long.hashCode, which for a value such as 5 is just 5.
        int result = ObjectHelpers.hashWithString(ObjectHelpers.hashWithString(this.uploadId.hashCode() * 31, 31, this.url), 31, this.method);
        int withHeaders = (this.headers.hashCode() + result) * 31;
        return Long.hashCode(this.expiresAt) + withHeaders;
    }

    @Override
    public final String toString() {
        return StringHelpers.finishWithLong(StringHelpers.startBuilder("SupportUploadResponse(uploadId=", this.uploadId, ", url=", this.url, ", method=").append(this.method)
                .append(", headers=").append(this.headers).append(", expiresAt="), this.expiresAt, ")");
    }

    @DeprecatedMarker
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("wiki.zyue.timeline.shared.api.support.SupportUploadResponse", INSTANCE, 5);
            classDescriptor.addElement("uploadId", false);
            classDescriptor.addElement("url", false);
            classDescriptor.addElement("method", true);
            classDescriptor.addElement("headers", true);
            classDescriptor.addElement("expiresAt", false);
            descriptor = classDescriptor;
        }

        /**
         * Bridge for the untyped interface method; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SupportUploadResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazies = SupportUploadResponse.childSerializers;
            Object[] serializers = new KSerializer[5];
            TextSerializer text = TextSerializer.INSTANCE;
            serializers[0] = text;
            serializers[1] = text;
            serializers[2] = text;
            serializers[3] = lazies[3].getValue();
            serializers[4] = LongValueSerializer.INSTANCE;
            return (KSerializer[]) serializers;
        }

        @Override
        public final SupportUploadResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] lazies = SupportUploadResponse.childSerializers;
            int seen0 = 0;
            String uploadId = null;
            String url = null;
            String method = null;
            Map headers = null;
            long expiresAt = 0L;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1, so elements may arrive in any order. Each
            // case records its bit in seen0 so the constructor can tell absent elements from ones
            // decoded as empty or zero.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        uploadId = input.decodeStringElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        url = input.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        method = input.decodeStringElement(descriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        // Passes the map read so far as the previous value, in case the format
                        // repeats the element.
                        headers = (Map) input.decodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), headers);
                        seen0 |= 8;
                        break;
                    case 4:
                        expiresAt = input.decodeLongElement(descriptor, 4);
                        seen0 |= 16;
                        break;
                    default:
                        // Any index outside 0..4 is reported through
                        // ElementErrors.throwUnknownField.
                        ElementErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Required-element checks and defaults all happen in the constructor, not here.
            return new SupportUploadResponse(seen0, uploadId, url, method, headers, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SupportUploadResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] lazies = SupportUploadResponse.childSerializers;
            String method = value.method;
            Map headers = value.headers;
            output.encodeStringElement(descriptor, 0, value.uploadId);
            output.encodeStringElement(descriptor, 1, value.url);
            // default values are only written when the format asks for them
            if (output.shouldEncodeDefaults(descriptor) || !RuntimeChecks.areEqual(method, "PUT")) {
                output.encodeStringElement(descriptor, 2, method);
            }
            // Same rule for headers, compared with areEqual against the shared EmptyMapping
            // instance.
            if (output.shouldEncodeDefaults(descriptor) || !RuntimeChecks.areEqual(headers, EmptyMapping.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), headers);
            }
            // uploadId, url and expiresAt are written unconditionally, matching the elements the
            // constructor requires.
            output.encodeLongElement(descriptor, 4, value.expiresAt);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return RuntimeChecks.NO_SERIALIZERS;
        }
    }

    /**
     * Holds the serializer() accessor that is also reachable as SupportUploadResponse.Companion.
     */
    public static final class Companion {
        public static KSerializer<SupportUploadResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
