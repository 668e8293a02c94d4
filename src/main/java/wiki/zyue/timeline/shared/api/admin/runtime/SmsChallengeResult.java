/*
 * Holds three required values: a challengeId string, an expiresAt long and a phoneMasked string.
 * The nested $serializer converts an instance to and from an Encoder or Decoder through one
 * descriptor whose element indices 0, 1 and 2 are challengeId, expiresAt and phoneMasked, and
 * childSerializers, serialize and deserialize all depend on that same order. deserialize gathers
 * the fields in a loop, records each one it meets as a bit in seen, and passes the mask to the
 * constructor, which builds nothing unless all three bits are set. Companion.serializer hands out
 * the single serializer instance.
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
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsChallengeResult {
    public static final Companion Companion = new Companion();
    public final String challengeId;
    public final long expiresAt;
    public final String phoneMasked;

    // seen holds one bit per field read by the serializer; all three fields are required.
    public SmsChallengeResult(int seen, long expiresAt, String challengeId, String phoneMasked) {
        // Bits 1, 2 and 4 stand for challengeId, expiresAt and phoneMasked, as set in deserialize;
        // for example, reading only the first two gives seen = 3, and 3 & 7 = 3 is not 7, so
        // construction fails.
        if (7 != (seen & 7)) {
            StateFactory.throwMissingField(seen, 7, $serializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissingField returns; throwing null raises a
            // NullPointerException, so the constructor never finishes with a required field
            // missing.
            throw null;
        }
        // The parameters arrive as seen, expiresAt, challengeId, phoneMasked, which is not the
        // field order; deserialize passes them in exactly this order, so both must change
        // together.
        this.challengeId = challengeId;
        this.expiresAt = expiresAt;
        this.phoneMasked = phoneMasked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsChallengeResult)) {
            return false;
        }
        SmsChallengeResult smsChallengeResult = (SmsChallengeResult) obj;
        // The same three fields take part in equals, hashCode and toString, so equal instances
        // hash alike; expiresAt is a primitive and is compared with !=.
        if (!Objects2.equal(this.challengeId, smsChallengeResult.challengeId)) {
            return false;
        }
        if (this.expiresAt != smsChallengeResult.expiresAt) {
            return false;
        }
        if (!Objects2.equal(this.phoneMasked, smsChallengeResult.phoneMasked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from challengeId's hash times 31 and folds in 31 and expiresAt through
        // Utils.combineHash before adding phoneMasked's hash; challengeId and phoneMasked have
        // hashCode called directly, with no null branch of the kind the request types use.
        int combined = Utils.combineHash(this.challengeId.hashCode() * 31, 31, this.expiresAt);
        return this.phoneMasked.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return Utils.appendAndGet(Utils.newBuilder(this.expiresAt, "SmsChallengeResult(challengeId=", this.challengeId, ", expiresAt="), ", phoneMasked=", this.phoneMasked, ")");
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call, so all callers share one
         * descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the RecordDescriptor is
            // given the serializer itself; the constructor's failure path later reads the
            // descriptor back through INSTANCE.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 3 must equal the number of addElement calls below, and their order
            // fixes the indices used by serialize and deserialize.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsChallengeResult", serializer, 3);
            // All three elements pass false, whereas the request types in this package, which
            // accept missing fields, pass true.
            recordDescriptor.addElement("challengeId", false);
            recordDescriptor.addElement("expiresAt", false);
            recordDescriptor.addElement("phoneMasked", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmsChallengeResult) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position matches element index: String for 0 and 2, Long for 1, none wrapped
            // as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SmsChallengeResult deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The locals start as null or 0; only the bits in seen, not these defaults, tell the
            // constructor which fields appeared.
            int seen = 0;
            String challengeId = null;
            String phoneMasked = null;
            long expiresAt = 0L;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                // An index of -1 ends the loop; elements may arrive in any order, and a repeated
                // index overwrites the earlier value and sets the same bit again.
                if (index != -1) {
                    if (index == 0) {
                        challengeId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        expiresAt = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                    } else if (index != 2) {
                        // Any index outside 0 to 2 goes to ErrorReporter.unknownIndex, and
                        // deserialize then returns null without building an instance or calling
                        // endStructure.
                        ErrorReporter.unknownIndex(index);
                        return null;
                    } else {
                        phoneMasked = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure runs only after the loop ends on -1; the constructor then checks the
            // collected bits.
            composite.endStructure(descriptor);
            return new SmsChallengeResult(seen, expiresAt, challengeId, phoneMasked);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmsChallengeResult smsChallengeResult) {
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // All three elements are always written in index order, since none of them may be left
            // out.
            composite.encodeStringElement(descriptor, 0, smsChallengeResult.challengeId);
            composite.encodeLongElement(descriptor, 1, smsChallengeResult.expiresAt);
            composite.encodeStringElement(descriptor, 2, smsChallengeResult.phoneMasked);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
