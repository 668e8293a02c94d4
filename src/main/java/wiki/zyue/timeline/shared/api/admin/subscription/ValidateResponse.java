/*
 * Carries a validation result, a list of issues plus a JSON string, together with its
 * kotlinx.serialization serializer. The nested $serializer defines two required elements, issues
 * at index 0 and json at index 1. deserialize accepts them in whatever order the decoder yields
 * them, records each in a bit mask and passes the mask to the constructor, which does not finish
 * unless both bits are set. serialize writes both elements in index order.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.SerializerProvider2;
import unnamed.StringSerializer;
import unnamed.WithSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;

@WithSerializer
public final class ValidateResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the elements: slot 0 lazily supplies the serializer for the issues list, and
     * slot 1 stays null because json uses StringSerializer directly.
     */
    public static final Lazy[] serializers = {
            StateFactory.H(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(14)),
            null
    };
    public final List issues;
    public final String json;

    /**
     * If StateFactory.W returns, throw null still raises NullPointerException, so no partly filled
     * object escapes. For example, seen 2 means only json was read, which gives 2 & 3 = 2 and
     * fails the test.
     */
    public ValidateResponse(int seen, String json, List issues) {
        // Bits 0 and 1 mark the fields read; both are required.
        if (3 != (seen & 3)) {
            StateFactory.W(
                    seen, 3, $serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.issues = issues;
        this.json = json;
    }

    @Override
    public final String toString() {
        return "ValidateResponse(issues=" + this.issues + ", json=" + this.json + ")";
    }

    @Override
    public final int hashCode() {
        // The issues hash is weighted by 31 and the json hash is added: an issues hash of 2 and a
        // json hash of 5 give 2 * 31 + 5 = 67.
        return this.json.hashCode() + (this.issues.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateResponse)) {
            return false;
        }
        ValidateResponse validateResponse = (ValidateResponse) obj;
        // Equality requires Objects2.h to hold for both fields; the instanceof test above already
        // returns false for null.
        return Objects2.h(this.issues, validateResponse.issues) && Objects2.h(this.json, validateResponse.json);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.ValidateResponse", serializer, 2);
            // Registration order fixes indices 0 and 1, which deserialize, serialize and
            // childSerializers all assume.
            recordDescriptor.l("issues", false);
            recordDescriptor.l("json", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ValidateResponse deserialize(Decoder decoder) {
            // getClass acts as a null check, throwing NullPointerException for a null decoder
            // before any reading starts.
            decoder.getClass();
            int reading = 1;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.a(serialDescriptor);
            Lazy[] lazies = serializers;
            int seen = 0;
            List issues = null;
            String json = null;
            // Runs until the index is -1; a repeated json element replaces the earlier string
            // while its bit stays set.
            while (reading != 0) {
                int index = beginStructure.m(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    issues = (List) beginStructure.u(serialDescriptor, 0, (KSerializer) lazies[0].getValue(), issues);
                    seen |= 1;
                } else if (index == 1) {
                    json = beginStructure.i(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to ErrorReporter.e, and no object is
                    // built.
                    ErrorReporter.e(index);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            return new ValidateResponse(seen, json, issues);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ValidateResponse) obj);
        }

        public final void serialize(Encoder encoder, ValidateResponse validateResponse) {
            encoder.getClass();
            validateResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.a(serialDescriptor);
            // No presence check is needed here, because the constructor only completes once both
            // fields were read.
            beginStructure.h(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), validateResponse.issues);
            beginStructure.C(serialDescriptor, 1, validateResponse.json);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.l;
        }
    }
}
