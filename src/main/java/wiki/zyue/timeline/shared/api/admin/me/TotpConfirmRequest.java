/*
 * Carries an optional TOTP string as a one-element serialized structure in which no element is
 * required. Decoding sets bit 1 only when totp appears, and the constructor stores null when that
 * bit is clear instead of throwing. Encoding omits a null totp unless the encoder asks for
 * defaults, so an absent value and an explicit null read back the same.
 */
package wiki.zyue.timeline.shared.api.admin.me;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class TotpConfirmRequest {
    public final String totp;

    // seen is the bit mask of decoded fields; totp is optional.
    public TotpConfirmRequest(int seen, String totp) {
        // A clear bit means totp never appeared, so any passed-in value is ignored; there is no
        // missing-field check because the element is optional.
        if ((seen & 1) == 0) {
            this.totp = null;
            return;
        }
        this.totp = totp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TotpConfirmRequest)) return false;
        TotpConfirmRequest that = (TotpConfirmRequest) o;
        return Objects2.areEqual(totp, that.totp);
    }

    @Override
    public int hashCode() {
        // A null totp hashes to 0, so a request without a code always has hash 0.
        return totp == null ? 0 : totp.hashCode();
    }

    @Override
    public String toString() {
        return "TotpConfirmRequest(totp=" + totp + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() { return $serializer.INSTANCE; }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.me.TotpConfirmRequest", INSTANCE, 1);
            // true marks totp optional, matching the constructor treating bit 1 as not required.
            desc.addElement("totp", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TotpConfirmRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The string serializer is wrapped as nullable because the decoded value may be an
            // explicit null.
            return new KSerializer[] {
                ComposeUtils2.makeNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final TotpConfirmRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor divisionSource = descriptor;

            CompositeDecoder miscField = decoder.beginStructure(divisionSource);
            // entropy collects the seen bit and story the decoded value.
            int entropy = 0;

            String story = null;

            for (boolean running = true; running; ) {
                int index = miscField.decodeElementIndex(divisionSource);
                switch(index) {
                    case -1:
                        running = false;
                        break;

                    case 0:
                        // story is passed as the old value. An explicit null in the input still
                        // sets bit 1 and yields a null totp, the same result as an absent element.
                        story = (String) miscField.decodeNullableSerializableElement(divisionSource, 0, StringSerializer.INSTANCE, story);
                        entropy |= 1;
                        break;

                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }

            }

            miscField.endStructure(divisionSource);
        
            return new TotpConfirmRequest(entropy, story);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TotpConfirmRequest self) {
            encoder.getClass();
            self.getClass();
        
            String totp = self.totp;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // Example: a null totp with defaults not requested writes nothing inside the
            // structure; decoding that gives seen 0 and totp null again. A non-null code is always
            // written.
            if (composite.shouldEncodeElementDefault(descriptor) || totp != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, totp);
            }
        
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }
}
