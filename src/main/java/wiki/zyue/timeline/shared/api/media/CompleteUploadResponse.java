/*
 * Holds the two required values of a completed upload, mediaId and serverVersion, and maps them to
 * and from a structured encoding through the nested $serializer. serialize always writes both
 * elements in descriptor order. deserialize accepts them in any order and sets bit 1 for mediaId
 * and bit 2 for serverVersion. It passes the mask to the bitmask constructor, which fails unless
 * both bits are set.
 */
package wiki.zyue.timeline.shared.api.media;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class CompleteUploadResponse {

    public static final CompleteUploadResponse.Companion Companion = new CompleteUploadResponse.Companion();
    public final String mediaId;
    public final long serverVersion;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        /**
         * Single shared instance. It is returned by Companion.serializer and recorded as the
         * descriptor's owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CompleteUploadResponse) value);
        }

        @Override
        public final CompleteUploadResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // One bit per element index. Both bits are required.
            int seen = 0;
            long serverVersion = 0L;
            String mediaId = null;

            boolean running;
            int bit = 0;
            // After the -1 case the update reapplies the previous bit, which leaves the mask
            // unchanged. A repeated index overwrites the earlier value.
            for (running = true; running; seen |= bit) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        mediaId = input.decodeStringElement(desc, 0);
                        bit = 1;
                        break;
                    case 1:
                        serverVersion = input.decodeLongElement(desc, 1);
                        bit = 2;
                        break;
                    // An unknown index is reported through ErrorReporter.unknownIndex. Null is
                    // then returned without endStructure.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // The argument order here is mask, serverVersion, mediaId. It follows the bitmask
            // constructor's parameters, not the element order.
            return new CompleteUploadResponse(seen, serverVersion, mediaId);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CompleteUploadResponse value) {
            // A null encoder or value throws NullPointerException before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            // Both elements are required, so neither is skipped as a default.
            output.encodeStringElement(desc, 0, value.mediaId);
            output.encodeLongElement(desc, 1, value.serverVersion);
            output.endStructure(desc);
        }

        static {
            // Two required elements. Their add order fixes index 0 for mediaId and index 1 for
            // serverVersion.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.media.CompleteUploadResponse", INSTANCE, 2);
            recordDescriptor.addElement("mediaId", false);
            recordDescriptor.addElement("serverVersion", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return CompleteUploadResponse.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded properties
    public CompleteUploadResponse(int seen, long serverVersion, String mediaId) {
        // For example, seen = 1 (only mediaId decoded) gives 1 & 3 = 1, so the missing
        // serverVersion is reported through the descriptor.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFieldException(seen, 3, CompleteUploadResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.mediaId = mediaId;
            this.serverVersion = serverVersion;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof CompleteUploadResponse)) {
            result = false;
        } else {
            CompleteUploadResponse response = (CompleteUploadResponse) other;
            if (!Objects2.equals(this.mediaId, response.mediaId)) {
                result = false;
            } else if (this.serverVersion != response.serverVersion) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: mediaId's hash times 31, plus
        // Long.hashCode(serverVersion), which folds the upper and lower 32 bits together.
        int result = this.mediaId.hashCode();
        return result * 31 + Long.hashCode(this.serverVersion);
    }

    @Override
    public final String toString() {
        // serverVersion is passed to the helper ahead of the labels and mediaId. Only the closing
        // parenthesis is appended here.
        StringBuilder builder = Utils.newBuilder(this.serverVersion, "CompleteUploadResponse(mediaId=", this.mediaId, ", serverVersion=");
        builder.append(")");
        return builder.toString();
    }
}
