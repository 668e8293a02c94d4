/*
 * Pairs an int sessionId with an int status, both required in serialized form. The nested
 * serializer decodes the two elements into locals, setting bit 1 for sessionId and bit 2 for
 * status. The mask constructor rejects any mask missing either bit. Encoding writes both values
 * with no default checks, and equals and hashCode use exactly these two ints.
 */
package wiki.zyue.timeline.client.data.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class InstallResultRecord {
    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Both elements are added with false, matching the required mask 3 in the mask
            // constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.client.data.update.InstallResultRecord", INSTANCE, 2);
            recordDescriptor.add("sessionId", false);
            recordDescriptor.add("status", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InstallResultRecord) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public final InstallResultRecord deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            // Both ints start at 0, but that value never reaches a record unless its element was
            // actually read, because the mask check fails otherwise.
            int sessionId = 0;
            int status = 0;
            int mask = 0;
            while (running) {
                // The loop runs until index -1. A repeated element simply overwrites the earlier
                // value, and any index other than 0 or 1 goes to ErrorReporter.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            ErrorReporter.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                        status = beginStructure.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        sessionId = beginStructure.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    running = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new InstallResultRecord(mask, sessionId, status);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, InstallResultRecord installResultRecord) {
            encoder.getClass();
            installResultRecord.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // This encoder method takes the index and value before the descriptor, unlike the
            // string and long element calls in the sibling serializers.
            beginStructure.encodeIntElement(0, installResultRecord.sessionId, serialDescriptor);
            beginStructure.encodeIntElement(1, installResultRecord.status, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallResultRecord)) {
            return false;
        }
        InstallResultRecord candidate = (InstallResultRecord) obj;
        return this.sessionId == candidate.sessionId && this.status == candidate.status;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is 31 * sessionId + status. For
        // example, sessionId 2 with status 0 gives 62. Overflow wraps silently.
        return Integer.hashCode(this.status) + (Integer.hashCode(this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        // This produces "InstallResultRecord(sessionId=" followed by both values and the closing
        // ")" through one helper call.
        return Utils.concat(this.sessionId, this.status, "InstallResultRecord(sessionId=", ", status=", ")");
    }

    public final int sessionId;
    public final int status;

    // Used by the serializer; both fields are required.
    public InstallResultRecord(int mask, int sessionId, int status) {
        // The value 3 is both bits. For example, input with only sessionId gives mask 1, and 1 & 3
        // = 1 is not 3, so a missing-field failure is raised. If that call returns, throw null
        // raises NullPointerException.
        if (3 != (mask & 3)) {
            StateFactory.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.status = status;
    }

    /**
     * This constructor takes any int values with no range check, including negative session ids.
     */
    public InstallResultRecord(int sessionId, int status) {
        this.sessionId = sessionId;
        this.status = status;
    }
}
