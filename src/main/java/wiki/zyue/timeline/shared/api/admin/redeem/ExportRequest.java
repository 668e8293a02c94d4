/*
 * Holds one optional, nullable string, totp, and converts it to and from a structured form through
 * the nested $serializer. The element defaults to null. It is left out when encoding if it is
 * null, unless the encoder wants defaults, and an absent element decodes to null. Equality,
 * hashing and toString rely on totp alone.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ExportRequest {
    public static final Companion Companion = new Companion();
    public final String totp;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Declared before the static block so the descriptor is built with a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            RecordDescriptor descriptorBuilder = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.ExportRequest", INSTANCE, 1);
            // The single element sits at index 0 and is flagged true, because the constructor
            // supplies null when it is absent.
            descriptorBuilder.addElement("totp", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ExportRequest) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper matches the nullable decode and encode calls used for index 0.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Reads until index -1 and sets bit 0 in seen once totp is read, passing the previous totp
         * in as the old value. Any other index goes to ErrorReporter.reportUnknownIndex and yields
         * no object.
         */
        @Override
        public final ExportRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String totp = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        totp = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, totp);
                        seen |= 1;
                        break;
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ExportRequest(seen, totp);
        }

        /**
         * Writes totp only when it is non-null or the encoder requests defaults; decoding turns a
         * missing element back into null.
         */
        public final void serialize(Encoder encoder, ExportRequest value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.totp != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.totp);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Bit 0 of seen0 tells whether totp was decoded. Example: an explicit null gives seen0 = 1 and
     * totp = null, the same state as seen0 = 0, so equals cannot tell those two inputs apart.
     */
    public ExportRequest(int seen0, String totp) {
        if ((seen0 & 1) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportRequest)) {
            return false;
        }
        ExportRequest exportRequest = (ExportRequest) other;
        return Objects2.areEqual(this.totp, exportRequest.totp);
    }

    /**
     * A null totp hashes to 0 instead of being dereferenced.
     */
    @Override
    public final int hashCode() {
        return this.totp == null ? 0 : this.totp.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("ExportRequest(totp=", this.totp, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
