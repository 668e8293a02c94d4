/*
 * Holds an admin result with one required string, phoneMasked, together with its serializer. The
 * $serializer descriptor lists phoneMasked as element 0, added with false. deserialize records in
 * a bit field whether that element was read, and the constructor checks the bit. When the bit is
 * missing, the constructor calls throwMissingFieldException instead of returning an object.
 * serialize always writes the string without a default check, so every encoded result carries the
 * element.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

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
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsTestResult {
    public static final Companion Companion = new Companion();
    public final String phoneMasked;

    // phoneMasked is required: its bit in seenFields must be set.
    public SmsTestResult(final int seenFields, final String phoneMasked) {
        // Example: input without phoneMasked leaves seenFields at 0, and 0 & 1 is 0, not 1. The
        // missing-field call then receives the seen bits, the required mask and the descriptor.
        if (1 != (seenFields & 1)) {
            StateFactory.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // throw null ends this branch, so the assignment below is never reached when the
            // element is absent.
            throw null;
        }
        this.phoneMasked = phoneMasked;
    }

    @Override
    public String toString() {
        // Unlike SmsTestRequest, the text form includes the masked phone value.
        return StringBuilderKt.concat("SmsTestResult(phoneMasked=", this.phoneMasked, ")");
    }

    @Override
    public int hashCode() {
        // phoneMasked is the only input to the hash, matching equals, which compares only this
        // field.
        return this.phoneMasked.hashCode();
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsTestResult)) return false;
        final SmsTestResult rhs = (SmsTestResult) other;
        if (!Objects2.equal(this.phoneMasked, rhs.phoneMasked)) return false;
        return true;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final SmsTestResult.$serializer INSTANCE = new SmsTestResult.$serializer();

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;

        static {;
            RecordDescriptor serialDesc =
                    new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsTestResult", SmsTestResult.$serializer.INSTANCE, 1);
            // false puts this element outside the optional set, and the constructor enforces that
            // with its mask of 1.
            serialDesc.addElement("phoneMasked", false);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            serialize(encoder, (SmsTestResult) obj);
        }

        @Override
        public SmsTestResult deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = SmsTestResult.$serializer.descriptor;
            final CompositeDecoder cp = decoder.beginStructure(descriptor);
            boolean moreElements = true;
            int bitField0 = 0;
            int index = 0;
            java.lang.String field0 = null;
            while (moreElements) {
                index = cp.decodeElementIndex(descriptor);
                switch (index) {
                    case 0:
                        // decodeStringElement reads a plain string, matching the non-nullable
                        // StringSerializer listed in childSerializers.
                        field0 = cp.decodeStringElement(descriptor, 0);
                        bitField0 = bitField0 | 0x00000001;
                        break;
                    case -1:
                        moreElements = false;
                        break;
                    default:
                        // An unknown index is reported, and null is returned without endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            cp.endStructure(descriptor);
            // This loop does not reject missing elements; the constructor does, using bitField0.
            return new SmsTestResult(bitField0, field0);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{
                    StringSerializer.INSTANCE
            };
        }

        public void serialize(final Encoder encoder, final SmsTestResult obj) {
            final SmsTestResult input = obj;
            final SerialDescriptor descriptor = SmsTestResult.$serializer.descriptor;
            final CompositeElementEncoder cp = encoder.beginStructure(descriptor);
            {
                final String value = input.phoneMasked;
                // The element is written unconditionally because phoneMasked has no default to
                // omit.
                cp.encodeStringElement(descriptor, 0, value);
            }
            cp.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
