/*
 * Holds an error body made of a code, a message and an optional request id. The nested $serializer
 * writes those three elements by fixed index and reads them back in any order. While decoding, it
 * records each element read as a bit in a mask. The constructor rejects the result unless both
 * code and message arrived, and it sets requestId to null when that element's bit is clear.
 */
package wiki.zyue.timeline.shared.api.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ApiError {
    public static final Companion Companion = new Companion();

    public static KSerializer<ApiError> serializer() {
        return $serializer.INSTANCE;
    }
    public final String code;
    public final String message;
    public final String requestId;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE is created before the static block below runs, so the descriptor receives a
         * non-null serializer reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order sets the indexes: 0 is code, 1 is message and 2 is requestId. Only
            // requestId is optional, which is why the constructor checks the mask 3.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.common.ApiError", INSTANCE, 3);
            recordDescriptor.add("code", false);
            recordDescriptor.add("message", false);
            recordDescriptor.add("requestId", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same string serializer serves all three elements; for requestId it is wrapped
            // with makeNullable because that value may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiError) obj);
        }

        public final void serialize(Encoder encoder, ApiError value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ApiError apiError = value;
            beginStructure.encodeStringElement(serialDescriptor, 0, apiError.code);
            beginStructure.encodeStringElement(serialDescriptor, 1, apiError.message);
            // requestId is written only when it is non-null or the encoder asks for defaults, so
            // an error without a request id normally produces just two elements.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || apiError.requestId != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, apiError.requestId);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final ApiError deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean running = true;
            String code = null;
            String message = null;
            String requestId = null;
            // Reads elements until -1. The bit values are 1 for code, 2 for message and 4 for
            // requestId. A repeated element replaces the earlier local, and the mask stays
            // unchanged.
            while (running) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    code = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0, 1 or 2 reaches throwUnknownField; the return
                    // keeps a partial object from being built if that call returns.
                    if (index != 2) {
                        StateFactory.throwUnknownField(index);
                        return null;
                    }
                    requestId = (String) beginStructure.decodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, requestId);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ApiError(seen, code, message, requestId);
        }
    }

    // seenFields has one bit set for each field that was read; code and message are required
    public ApiError(int seenFields, String code, String message, String requestId) {
        // For example, reading only code gives seen 1, and 1 & 3 is 1, not 3, so the missing-field
        // report runs. Reading code and message gives 3, which passes whatever bit 4 holds.
        if (3 != (seenFields & 3)) {
            ErrorReporter.throwMissingField(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // This line is reached only if the report call returns, which keeps the assignments
            // below from running in that case.
            throw null;
        }
        this.code = code;
        this.message = message;
        // A clear bit forces null even when a requestId argument is passed.
        if ((seenFields & 4) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared INSTANCE, the same object that the outer static serializer() returns.
         */
        public static KSerializer<ApiError> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        if (!Objects2.areEqual(this.code, apiError.code) || !Objects2.areEqual(this.message, apiError.message) || !Objects2.areEqual(this.requestId, apiError.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines code and message with the multiplier 31, starting from the hash of code, then
        // adds the hash of requestId, or 0 when it is null. code must be non-null here or this
        // throws NullPointerException.
        int iHashCode = Utils.mixStringHash(this.code.hashCode() * 31, 31, this.message);
        String str = this.requestId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderKt.finish(StringBuilderKt.startBuilder("ApiError(code=", this.code, ", message=", this.message, ", requestId="), this.requestId, ")");
    }
}
