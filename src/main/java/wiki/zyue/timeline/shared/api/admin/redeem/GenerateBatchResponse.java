/*
 * Holds the reply to a generation request: one RedeemBatchRow and a list of codes, plus a
 * serializer for both. The list is handled by a lazily obtained serializer kept in
 * fieldSerializers[1], while the row uses RedeemBatchRow's own serializer singleton directly.
 * Decoding gathers the two elements in any order, marks each one in a bit mask and lets the
 * constructor reject an object in which either is absent. Encoding always writes both, row first.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValueProvider;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class GenerateBatchResponse {
    public static final Companion Companion = new Companion();

    public final RedeemBatchRow batch;
    /**
     * codes is a raw List; its element type is set only by the serializer in fieldSerializers[1],
     * and nothing in this class checks it.
     */
    public final List codes;

    // Only the codes list needs its own (lazily created) serializer.
    public static final Lazy[] fieldSerializers = new Lazy[]{ null, null } ;
    static {
        // Slot 0 stays null, because batch never reads it and uses
        // RedeemBatchRow.$serializer.INSTANCE instead.
        fieldSerializers[1] = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(20));
    }

    // Both fields are required: each bit of seen marks one decoded field.
    public GenerateBatchResponse(int seen, RedeemBatchRow batch, List codes) {
        // Example: a payload with batch but no codes leaves seen = 1, and 1 & 3 = 1 is not 3, so
        // the missing-field report fires; throw null keeps the assignments unreachable even if
        // that call returns.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.batch = batch;
        this.codes = codes;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenerateBatchResponse)) return false;

        GenerateBatchResponse that = (GenerateBatchResponse)o;
        if (!Objects2.equal(this.batch, that.batch)) return false;
        // Both fields are compared through Objects2.equal, and the same two fields feed hashCode.
        return Objects2.equal(this.codes, that.codes);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing assumes neither is null; the row's hash is
        // multiplied by 31 before the list's hash is added.
        return 31 * this.batch.hashCode() + this.codes.hashCode();
    }

    @Override
    public final String toString() {
        return "GenerateBatchResponse(batch=" + this.batch + ", codes=" + this.codes + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // batch is index 0 (bit 1) and codes is index 1 (bit 2); both elements are added with
            // false, and the constructor gives neither one a default.
            RecordDescriptor serialClassDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.GenerateBatchResponse", instance, 2);
            serialClassDesc.addElement("batch", false);
            serialClassDesc.addElement("codes", false);
            descriptor = serialClassDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GenerateBatchResponse) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions follow the element indices: the row serializer first, then the lazily
            // obtained list serializer.
            KSerializer[] arr = new KSerializer[2];
            arr[0] = RedeemBatchRow.$serializer.INSTANCE;
            arr[1] = (KSerializer)fieldSerializers[1].getValue();
            return arr;
        }

        @Override
        public final GenerateBatchResponse deserialize(Decoder decoder) {
            // Calling getClass makes a null decoder fail with NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            Lazy[] serializers = GenerateBatchResponse.fieldSerializers;

            RedeemBatchRow batch = null;
            List codes = null;
            int seen = 0;
            boolean loop = true;

            while (loop) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        // The current value of batch is passed to the decoder as the previous
                        // value, and it is null on the first occurrence.
                        batch = (RedeemBatchRow)structure.decodeSerializableElement(
                                descriptor, 0, RedeemBatchRow.$serializer.INSTANCE, batch
                        );
                        seen |= 1;
                        break;
                    case 1:
                        codes = (List)structure.decodeSerializableElement(
                                descriptor, 1, (KSerializer)serializers[1].getValue(), codes
                        );
                        seen |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 is reported; the return after it is reached
                        // only if the report returns.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                }
            }

            structure.endStructure(descriptor);
            // endStructure completes before the constructor checks seen, so a missing-field error
            // follows a fully read structure.
            return new GenerateBatchResponse(seen, batch, codes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GenerateBatchResponse value) {
            GenerateBatchResponse that = value;
            encoder.getClass();
            that.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder structure = encoder.beginStructure(descriptor);
            Lazy[] serializers = GenerateBatchResponse.fieldSerializers;
            // No default check comes before either write, since neither field has a default that
            // could be left out.
            structure.encodeSerializableElement(descriptor, 0, RedeemBatchRow.$serializer.INSTANCE, that.batch);
            structure.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), that.codes);
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to report.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
