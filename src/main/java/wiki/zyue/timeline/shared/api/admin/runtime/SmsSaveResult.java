/*
 * Holds a single required long, revision, together with the nested $serializer that encodes it as
 * element 0 of a one-element structure. deserialize reads elements until -1, marks in seen that
 * revision appeared, and the constructor fails unless that bit is set. equals, hashCode and
 * toString depend on revision alone, and Companion.serializer returns the single serializer
 * instance.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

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
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsSaveResult {
    public static final Companion Companion = new Companion();
    public final long revision;

    // seen holds the bit of the required revision field when it was read.
    public SmsSaveResult(int seen, long revision) {
        // seen = 1 passes; seen = 0, as when the input has no revision element, goes to
        // throwMissingField, and the throw null after it ensures no instance is built.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsSaveResult)) {
            return false;
        }
        // Two instances are equal exactly when their revision values match, consistent with
        // hashCode.
        if (this.revision == ((SmsSaveResult) obj).revision) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper 32 bits into the lower ones, so a small non-negative
        // revision such as 5 hashes to 5.
        return Long.hashCode(this.revision);
    }

    @Override
    public final String toString() {
        return Utils.concat("SmsSaveResult(revision=", this.revision, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 1 matches the single addElement call, which defines index 0.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsSaveResult", serializer, 1);
            recordDescriptor.addElement("revision", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmsSaveResult) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry, the non-nullable LongSerializer, for index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final SmsSaveResult deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            long revision = 0L;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        revision = composite.decodeLongElement(descriptor, 0);
                        // seen is set to 1 outright because there is only one bit; a repeated
                        // revision element overwrites the value read before it.
                        seen = 1;
                    } else {
                        // Any index other than 0 or -1 goes to ErrorReporter.unknownIndex, and
                        // deserialize returns null without ending the structure.
                        ErrorReporter.unknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor);
            return new SmsSaveResult(seen, revision);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmsSaveResult smsSaveResult) {
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // revision is always written, since decoding requires it.
            composite.encodeLongElement(descriptor, 0, smsSaveResult.revision);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
