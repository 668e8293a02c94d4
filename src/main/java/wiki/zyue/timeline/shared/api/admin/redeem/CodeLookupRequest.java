/*
 * Carries a single string, code, and converts it to and from a structured form through the nested
 * $serializer. The code element is optional: an absent code decodes to the empty string. An empty
 * code is left out when encoding unless the encoder asks for defaults, so both directions agree on
 * the default. Equality, hashing and toString depend on code alone.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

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
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class CodeLookupRequest {
    public static final Companion Companion = new Companion();
    public final String code;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Declared before the static block so the descriptor receives a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The single element, code, sits at index 0 and is flagged true, because the
            // constructor supplies "" when it is absent.
            RecordDescriptor descriptorBuilder = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.CodeLookupRequest", INSTANCE, 1);
            descriptorBuilder.addElement("code", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CodeLookupRequest) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Loops until index -1 and sets seenCode to 1 once code is read. An unknown index goes to
         * ErrorReporter.reportUnknownIndex and yields no object. Example: an empty structure
         * leaves seenCode at 0, so code becomes "".
         */
        @Override
        public final CodeLookupRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String code = null;
            boolean reading = true;
            int seenCode = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenCode = 1;
                        break;
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CodeLookupRequest(seenCode, code);
        }

        public final void serialize(Encoder encoder, CodeLookupRequest value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Skips the element when code equals "" and the encoder does not want defaults;
            // decoding restores "" in that case, so the round trip keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.code, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.code);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Bit 0 of seen0 says whether code was decoded; without it code defaults to "", which keeps
     * code non-null for hashCode's direct call.
     */
    public CodeLookupRequest(int seen0, String code) {
        if ((seen0 & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeLookupRequest)) {
            return false;
        }
        CodeLookupRequest codeLookupRequest = (CodeLookupRequest) other;
        return Objects2.areEqual(this.code, codeLookupRequest.code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("CodeLookupRequest(code=", this.code, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
