/*
 * Holds a single code string for a redeem request and serializes it as a structure with one
 * required string element. Callers build it with the one-argument constructor. The nested
 * $serializer writes code as element 0, and on reading it loops over element indexes, setting bit
 * 0 of a mask when code arrives. The mask constructor that deserialize uses rejects input where
 * that bit is unset.
 */
package wiki.zyue.timeline.shared.api.membership;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class RedeemRequest {
    public static final Companion Companion = new Companion();

    public static KSerializer<RedeemRequest> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Written and read through the plain string element calls as element 0, so this class needs no
     * lazy serializers array.
     */
    public final String code;

    /**
     * Direct constructor for callers; it skips the mask check that the deserializing constructor
     * performs.
     */
    public RedeemRequest(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemRequest)) {
            return false;
        }
        return Objects2.equal(this.code, ((RedeemRequest) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderKt.concat("RedeemRequest(code=", this.code, ")");
    }

    public static final class Companion {
        public static KSerializer<RedeemRequest> serializer() {
            return RedeemRequest.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer<RedeemRequest> {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // One element, code, at index 0; that index must match encodeStringElement and
            // decodeStringElement below.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.membership.RedeemRequest", INSTANCE, 1);
            recordDescriptor.addElement("code", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // StringSerializer matches the string element calls made in serialize and deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, RedeemRequest value) {
            // Calling getClass() forces a NullPointerException on a null encoder or value before
            // any output is begun.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder compositeElementEncoderBeginStructure = encoder.beginStructure(descriptor);
            compositeElementEncoderBeginStructure.encodeStringElement(
                    descriptor,
                    0,
                    value.code);
            compositeElementEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public final RedeemRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            // Stays null when the input lacks code; the mask then lacks bit 0 and the constructor
            // fails.
            String _code = null;

            boolean z = true;
            int i2 = 0;

            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                // -1 ends the loop; an index other than 0 goes to ErrorReporter.unknownIndex, and
                // null is returned instead of a request.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex != 0) {
                    ErrorReporter.unknownIndex(iDecodeElementIndex);
                    return null;
                } else {
                    _code = (String) compositeDecoderBeginStructure.decodeStringElement(
                            descriptor,
                            0);

                    i2 |= 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor);
            // Uses the two-argument constructor so the mask gets checked; for example, input
            // containing code gives mask 1, and the decoded string is kept.
            return new RedeemRequest(i2, _code);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }

    /**
     * Only deserialize calls this: mask & 0x1 must equal 1, so mask 0 is passed to
     * StateFactory.missingField with the required bits 0x1.
     */
    public RedeemRequest(int mask, String code) {
        if (1 != (mask & 0x1)) {
            StateFactory.missingField(mask, 0x1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

}
