/*
 * Holds one required list `backupCodes` and converts it to and from a kotlinx.serialization format
 * through the nested serializer. The list element's serializer is not built eagerly: a static
 * array holds a lazy value, and the decoder, the encoder and childSerializers() each fetch it from
 * index 0. As in the other records, decoding gathers a presence mask and the public constructor
 * raises a missing-field error if the list never arrived. Equality and hashing delegate to the
 * list.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IconRegistry;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class TotpEnrollConfirmResponse {

    public static final Companion Companion = new Companion();

    // Lazily created serializers of the elements, indexed like the descriptor.
    public static final LazyValue[] serializers;

    /**
     * Required element 0; the stored list is the object the decoder returned.
     */
    public final List backupCodes;

    static {
        IconRegistry listSerializerFactory = new IconRegistry(21);
        // The factory is wrapped with StateFactory.lazy in LazyMode.PUBLICATION, so the serializer
        // is produced on first use and not when the class loads.
        serializers = new LazyValue[]{StateFactory.lazy(LazyMode.PUBLICATION, listSerializerFactory)};
    }

    // Bit 0 of seen0 is set when backupCodes was present in the decoded input.
    public TotpEnrollConfirmResponse(
            final int seen0,
            final List backupCodes
    ) {
        // field[0] required
        if ((1 & seen0) == 0) {
            // Without bit 0 the list was never read and construction stops with a missing-field
            // error.
            StateFactory.throwMissingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.backupCodes = backupCodes;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TotpEnrollConfirmResponse)) return false;
        final TotpEnrollConfirmResponse that = (TotpEnrollConfirmResponse) o;
        if (!Objects2.areEqual(this.backupCodes, that.backupCodes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The list's own hashCode is used, so equal lists give equal hashes.
        return backupCodes.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.encloseValue("TotpEnrollConfirmResponse(backupCodes=", ")", backupCodes);
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.auth.TotpEnrollConfirmResponse", INSTANCE, 1);
            // The element is passed false, so it has no default and must appear in the input.
            recordDescriptor.addElement("backupCodes", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TotpEnrollConfirmResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reports the lazily produced list serializer as the only child serializer.
            return new KSerializer[]{(KSerializer) TotpEnrollConfirmResponse.serializers[0].getValue()};
        }

        @Override
        public final TotpEnrollConfirmResponse deserialize(Decoder decoder) {
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            // The array is read once into a local and used for every element in the loop.
            final LazyValue[] elementSerializers = TotpEnrollConfirmResponse.serializers;
            boolean reading = true;
            int seen = 0;
            List backupCodes = null;
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previously read list is passed in as the element's previous value; a
                    // repeated element replaces it.
                    backupCodes = (List) input.decodeSerializableElement(
                            desc, 0, (KSerializer) elementSerializers[0].getValue(), backupCodes);
                    // With one element, assigning 1 sets bit 0.
                    seen = 1;
                } else {
                    ErrorReporter.throwUnknownField(index);
                    return null;
                }
            }
            input.endStructure(desc);
            // Example: input without backupCodes gives seen = 0, and the constructor raises the
            // missing-field error.
            return new TotpEnrollConfirmResponse(seen, backupCodes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TotpEnrollConfirmResponse value) {
            final SerialDescriptor desc = descriptor;
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            // The list is always written with the same lazy serializer that decoding uses.
            output.encodeSerializableElement(
                    desc, 0, (KSerializer) TotpEnrollConfirmResponse.serializers[0].getValue(), value.backupCodes);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
