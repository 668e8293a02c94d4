/*
 * Wraps a list of LedgerIssue values as a single required element named issues, with a serializer
 * for that one-element structure. The list's serializer is kept lazily in serializers[0], and
 * childSerializers, deserialize and serialize all create it on first use through getValue().
 * Decoding loops over element indices and marks issues as seen, and the constructor fails unless
 * it was present. Encoding writes the list unconditionally.
 */
package wiki.zyue.timeline.shared.api.admin.ledger;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.GeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.StateFactory;
import unnamed.ResourceUtils;
import unnamed.WithSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;

@WithSerializer
public final class LedgerIssuesResponse {
    public static final Companion Companion = new Companion();
    /** Lazily created element serializers, by element index. */
    public static final LazyValue[] serializers;
    public final List<LedgerIssue> issues;

    static {
        SerializerFactory factory = new SerializerFactory(1);
        // Single lazy entry for element 0, the issues list; its position must match the
        // descriptor's element index.
        serializers = new LazyValue[]{StateFactory.lazy(LazyMode.PUBLICATION, factory)};
    }

    /** Deserialization constructor; {@code seen} flags which elements were present. */
    public LedgerIssuesResponse(int seen, List issues) {
        // The mask is just bit 0, because issues is the only element and it is required. Input
        // without it fails here.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.issues = issues;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LedgerIssuesResponse)) {
            return false;
        }
        LedgerIssuesResponse response = (LedgerIssuesResponse) o;
        if (!Objects2.areEqual(issues, response.issues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so equality and hash follow the list's own element-by-element
        // equality.
        return issues.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.enclose("LedgerIssuesResponse(issues=", ")", issues);
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue() here creates the list serializer if no earlier call has done so.
            return new KSerializer[]{(KSerializer) LedgerIssuesResponse.serializers[0].getValue()};
        }

        @Override
        public final LedgerIssuesResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] serializers = LedgerIssuesResponse.serializers;
            boolean reading = true;
            int seen = 0;
            List issues = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated issues element is decoded again, with the list so far passed
                        // as the previous value.
                        issues = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), issues);
                        // Plain assignment is enough instead of |=, since 1 is the only bit.
                        seen = 1;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            // Closed before construction, so the missing-element check runs after all input has
            // been read.
            input.endStructure(descriptor);
            return new LedgerIssuesResponse(seen, issues);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (LedgerIssuesResponse) value);
        }

        public final void serialize(Encoder encoder, LedgerIssuesResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            // No default check: issues is required and is written every time, even when the list
            // is empty.
            output.encodeSerializableElement(desc, 0, (KSerializer) LedgerIssuesResponse.serializers[0].getValue(), value.issues);
            output.endStructure(desc);
        }

        static {
            // One element, marked false, which matches the constructor's mask of 1.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.ledger.LedgerIssuesResponse", INSTANCE, 1);
            record.addElement("issues", false);
            descriptor = record;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
