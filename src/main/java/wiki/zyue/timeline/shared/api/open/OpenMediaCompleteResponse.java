/*
 * Holds a single required mediaId string and converts it to and from a structured encoding through
 * the nested $serializer. Decoding records the arrival of mediaId as one bit in a mask, and the
 * constructor rejects the value when that bit is missing. Encoding writes the identifier every
 * time, and Companion.serializer returns the shared serializer instance.
 */
package wiki.zyue.timeline.shared.api.open;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class OpenMediaCompleteResponse {
    public static final Companion Companion = new Companion();
    public final String mediaId;

    // Used by the serializer; seen holds one bit per property that was decoded.
    public OpenMediaCompleteResponse(int seen, String mediaId) {
        // The mask must have bit 1, which is set only when mediaId was decoded. Otherwise
        // throwMissingField receives the mask and the required mask 1, and the throw null stops
        // the constructor if that call returns.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaId = mediaId;
    }

    public String toString() {
        return "OpenMediaCompleteResponse(mediaId=" + this.mediaId + ")";
    }

    @Override
    public int hashCode() {
        // mediaId is hashed directly, so the hash relies on it being non-null.
        return this.mediaId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMediaCompleteResponse)) {
            return false;
        }
        final OpenMediaCompleteResponse openMediaCompleteResponse = (OpenMediaCompleteResponse)other;
        return Objects2.equal(this.mediaId, openMediaCompleteResponse.mediaId);
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public OpenMediaCompleteResponse deserialize(Decoder decoder) {
            int seen1 = 0;
            String mediaId = null;
            CompositeDecoder c = decoder.beginStructure(descriptor);
            boolean loopBreak = true;
            while (loopBreak) {
                // Index 0 is the only element, and -1 ends the loop. If mediaId appears twice, the
                // last value wins.
                int index = c.decodeElementIndex(descriptor);
                switch (index) {
                    case 0: {
                        mediaId = c.decodeStringElement(descriptor, 0);
                        // Plain assignment is enough because 1 is the only bit this mask can hold.
                        seen1 = 1;
                        break;
                    }
                    case -1: {
                        loopBreak = false;
                        break;
                    }
                    // Any other index goes to reportUnknownIndex. If that call returns, null is
                    // returned without calling endStructure.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            c.endStructure(descriptor);
            return new OpenMediaCompleteResponse(seen1, mediaId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OpenMediaCompleteResponse) o);
        }

        public final void serialize(Encoder encoder, OpenMediaCompleteResponse value) {
            final OpenMediaCompleteResponse self = value;
            final CompositeElementEncoder c = encoder.beginStructure(descriptor);
            // mediaId has no default, so it is always written.
            c.encodeStringElement(descriptor, 0, self.mediaId);
            c.endStructure(descriptor);
        }

        static {
            // INSTANCE is assigned before this block runs, since its initializer comes first. The
            // false flag marks mediaId as required, matching the constructor's check.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenMediaCompleteResponse", INSTANCE, 1);
            recordDescriptor.addElement("mediaId", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return OpenMediaCompleteResponse.$serializer.INSTANCE;
        }
    }
}
