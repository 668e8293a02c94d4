/*
 * Carries one optional, nullable access code string and serializes it as a one-element record.
 * When the element is omitted, the constructor stores null; an explicit null in the input is
 * accepted as well. On write, a null code is skipped unless the encoder asks for defaults. The
 * $serializer decodes in a loop until the decoder reports no more elements, and records whether
 * index 0 was seen in a bitmask.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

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
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class VisitorViewRequest {

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    public final String accessCode;

    @Override
    public final String toString() {
        return "VisitorViewRequest(accessCode=" + this.accessCode + ")";
    }

    @Override
    public final int hashCode() {
        // A request without an access code hashes to 0.
        return (this.accessCode != null) ? this.accessCode.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitorViewRequest)) {
            return false;
        }
        VisitorViewRequest casted = (VisitorViewRequest) other;
        if (!Objects2.equal(this.accessCode, casted.accessCode)) return false;
        return true;
    }

    /**
     * There is no required element, so no missingField check runs. If bit 0 is clear, null is
     * stored; if it is set, the argument is stored, and that argument may itself be null.
     */
    public VisitorViewRequest(int seen1, String accessCode) {
        if ((1 != (1 & seen1))) {
            this.accessCode = null;
            return;
        } else {
            this.accessCode = accessCode;
            return;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets an explicit null in the input decode instead of failing.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final VisitorViewRequest deserialize(Decoder input) {
            Decoder decoder = input;
            SerialDescriptor descriptor = this.getDescriptor();
            Decoder session = decoder;
            CompositeDecoder state = session.beginStructure(descriptor);
            boolean donedecoding = false;
            String accessCode$innerMutable = null;
            int mask0 = 0;
            // A repeated accessCode element overwrites the earlier value.
            while ((!donedecoding)) {
                int index = state.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        donedecoding = true;
                        break;
                    case 0:
                        // Bit 0 is set even when the decoded value is null, so the constructor
                        // stores the decoded null.
                        accessCode$innerMutable = (String) state.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, accessCode$innerMutable);
                        mask0 |= 1;
                        break;
                    default:
                        // Any index other than 0 goes to ErrorReporter; if that returns,
                        // deserialize yields null.
                        ErrorReporter.reportUnknown(index);
                        return null;
                }
            }
            state.endStructure(descriptor);
            String accessCode$value = accessCode$innerMutable;
            return new VisitorViewRequest(mask0, accessCode$value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VisitorViewRequest) o);
        }

        public final void serialize(Encoder output, VisitorViewRequest obj) {
            // The code is read once into a local and used for both the check and the write.
            String accessCode = obj.accessCode;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeElementEncoder composite = output.beginStructure(serialDesc);
            // null is the decode default, so omitting a null code still decodes to the same value.
            if (composite.shouldEncodeElementDefault(serialDesc) || accessCode != null) {
                composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, accessCode);
            }
            composite.endStructure(serialDesc);
        }

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;
        static {
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.shares.VisitorViewRequest", (ObjectSerializer) $serializer.INSTANCE, 1);
            // The true flag marks the single element as optional, which matches the constructor's
            // null default for an absent element.
            serialDesc.addElement("accessCode", true);
            descriptor = serialDesc;
        }
    }
}
