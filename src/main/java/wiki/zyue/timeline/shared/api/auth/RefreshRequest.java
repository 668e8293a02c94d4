/*
 * Wraps a single refresh token string as a serializable request body. Callers use the one-argument
 * constructor. Decoding runs $serializer.deserialize, which sets bit 1 when the token element
 * arrives and passes the mask to the two-argument constructor, which rejects input lacking it. The
 * descriptor, the decode switch, serialize and childSerializers all use the one element index 0.
 */
package wiki.zyue.timeline.shared.api.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.MissingFields;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class RefreshRequest {

    public static final Companion Companion = new Companion();
    public final String refreshToken;

    public RefreshRequest(String refreshToken) {
        super();
        this.refreshToken = refreshToken;
    }

    // Used by the serializer; seenMask has one bit per decoded element
    public RefreshRequest(int seenMask, String refreshToken) {
        // Only bit 1 is defined. A mask of 0, meaning the token was never decoded, gives 0 & 1 = 0
        // ≠ 1, and the missing-field report uses this class's descriptor.
        if (1 != (seenMask & 1)) {
            MissingFields.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefreshRequest)) return false;
        RefreshRequest o = (RefreshRequest) other;
        if (!Objects2.equal(refreshToken, o.refreshToken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the token's own hash, consistent with equals comparing only that field; a null
        // token makes this call throw NullPointerException.
        return refreshToken.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RefreshRequest(");
        builder.append("refreshToken=").append(refreshToken);
        builder.append(")");
        return builder.toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // One element, marked not optional, so every decode must supply it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.auth.RefreshRequest", INSTANCE, 1);
            serialDescriptor.addElement("refreshToken", false);
            descriptor = serialDescriptor;
        }

        @Override
        public RefreshRequest deserialize(Decoder decoder) {
            // Dereferences decoder, so a null argument fails here before beginStructure.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String refreshToken = null;
            int flag_0 = 0;
            boolean loop_0 = true;
            while (loop_0) {
                // -1 means no more elements; any index other than 0 is reported and the method
                // returns null without closing the structure.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop_0 = false;
                        break;
                    case 0:
                        // Setting bit 1 is what lets the mask constructor accept the result; a
                        // duplicate token element overwrites the earlier value and sets the same
                        // bit again.
                        refreshToken = compositeDecoder.decodeStringElement(descriptor, 0);
                        flag_0 |= 1;
                        break;
                    default:
                        ErrorReporter.reportError(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new RefreshRequest(flag_0, refreshToken);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The untyped bridge casts and delegates, so an object of another type throws
            // ClassCastException.
            serialize(encoder, (RefreshRequest) obj);
        }

        public void serialize(Encoder encoder, RefreshRequest obj) {
            encoder.getClass();
            RefreshRequest value = (RefreshRequest) obj;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The token is written unconditionally because the element has no default that could
            // be skipped.
            compositeEncoder.encodeStringElement(descriptor, 0, value.refreshToken);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single plain string serializer, matching element 0 in the descriptor.
            return new KSerializer[] { StringSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
