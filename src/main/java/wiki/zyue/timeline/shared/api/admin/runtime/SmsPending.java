/*
 * Holds a required challengeId string, expiresAt long and phoneMasked string, with the same layout
 * and serializer logic as SmsChallengeResult but a descriptor of its own name. The nested
 * $serializer fixes indices 0, 1 and 2 for the three fields. deserialize loops over incoming
 * indices, collects values and bits into seen, and the constructor refuses to finish unless all
 * three bits are present. serialize always writes every field, and Companion.serializer returns
 * the single $serializer instance.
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
public final class SmsPending {
    public static final Companion Companion = new Companion();
    public final String challengeId;
    public final long expiresAt;
    public final String phoneMasked;

    // seen holds one bit per field read by the serializer; all three fields are required.
    public SmsPending(int seen, long expiresAt, String challengeId, String phoneMasked) {
        // seen must contain 1, 2 and 4; for example, a payload with only phoneMasked gives seen =
        // 4, 4 & 7 = 4, and the missing-field path is taken.
        if (7 != (seen & 7)) {
            StateFactory.throwMissingField(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if throwMissingField returns, so no
            // SmsPending with a required field missing can come out of this constructor.
            throw null;
        }
        // Values are assigned from parameters ordered expiresAt, challengeId, phoneMasked, the
        // order deserialize uses when it calls this constructor.
        this.challengeId = challengeId;
        this.expiresAt = expiresAt;
        this.phoneMasked = phoneMasked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsPending)) {
            return false;
        }
        SmsPending smsPending = (SmsPending) obj;
        if (!Objects2.equal(this.challengeId, smsPending.challengeId)) {
            return false;
        }
        // expiresAt is compared as a primitive, and the two strings through Objects2.equal; this
        // is the same set of fields that hashCode uses.
        if (this.expiresAt != smsPending.expiresAt) {
            return false;
        }
        if (!Objects2.equal(this.phoneMasked, smsPending.phoneMasked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // challengeId's hash times 31 is combined with 31 and expiresAt by Utils.combineHash, then
        // phoneMasked's hash is added; both strings have hashCode called directly, without a null
        // branch.
        int combined = Utils.combineHash(this.challengeId.hashCode() * 31, 31, this.expiresAt);
        return this.phoneMasked.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return Utils.appendAndGet(Utils.newBuilder(this.expiresAt, "SmsPending(challengeId=", this.challengeId, ", expiresAt="), ", phoneMasked=", this.phoneMasked, ")");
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
            // The singleton must exist before the RecordDescriptor, which takes it as an argument;
            // the constructor's failure path fetches the descriptor through INSTANCE.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 3 matches the three addElement calls, each passing false.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsPending", serializer, 3);
            recordDescriptor.addElement("challengeId", false);
            recordDescriptor.addElement("expiresAt", false);
            recordDescriptor.addElement("phoneMasked", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmsPending) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // String, Long, String, in the same index order as the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SmsPending deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            String challengeId = null;
            String phoneMasked = null;
            long expiresAt = 0L;
            boolean reading = true;
            while (reading) {
                // -1 stops the loop; until then indices may arrive in any order and a repeated one
                // overwrites the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        challengeId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        expiresAt = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                    } else if (index != 2) {
                        // An index beyond 2 goes to ErrorReporter.unknownIndex, and deserialize
                        // returns null without calling endStructure.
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
            composite.endStructure(descriptor);
            // The constructor's bit check, not this method, rejects a payload lacking any of the
            // three elements.
            return new SmsPending(seen, expiresAt, challengeId, phoneMasked);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmsPending smsPending) {
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // No element is skipped, since none of them may be missing on decoding.
            composite.encodeStringElement(descriptor, 0, smsPending.challengeId);
            composite.encodeLongElement(descriptor, 1, smsPending.expiresAt);
            composite.encodeStringElement(descriptor, 2, smsPending.phoneMasked);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
