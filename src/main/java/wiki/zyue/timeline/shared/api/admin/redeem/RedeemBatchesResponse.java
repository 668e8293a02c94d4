/*
 * Wraps the list of RedeemBatchRow entries returned for the admin batch list and serializes it
 * through the nested $serializer. The single element "rows" is required: decoding sets bit 0 of
 * seen when it is read, and the constructor refuses input without it. The list serializer is built
 * lazily in $childSerializers[0] and shared by childSerializers, deserialize and serialize.
 * Encoding always writes rows.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RuntimeHelpers;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.WithSerializer;

/**
 * 批次列表响应
 */
@WithSerializer
public final class RedeemBatchesResponse {
    public final List<RedeemBatchRow> rows;

    /**
     * Bit 0 of seen marks rows as read; an empty object decodes with seen 0 and fails the check
     * below.
     */
    public RedeemBatchesResponse(int seen, List<RedeemBatchRow> rows) {
        // rows 为必填字段
        if (1 != (seen & 1)) {
            RuntimeHelpers.missingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The list reference is stored as given, without a copy.
        this.rows = rows;
    }

    @Override
    public final String toString() {
        return "RedeemBatchesResponse(rows=" + this.rows + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hash, consistent with equals comparing the lists.
        return this.rows.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemBatchesResponse)) {
            return false;
        }
        RedeemBatchesResponse redeemBatchesResponse = (RedeemBatchesResponse) other;
        // Equality is list equality of the rows.
        return Objects2.areEqual(this.rows, redeemBatchesResponse.rows);
    }

    public static final Companion Companion = new Companion();
    /**
     * The only element's serializer, for the list of rows, is created on first use and then
     * reused.
     */
    public static final LazyValue[] $childSerializers = {RuntimeHelpers.lazyOf(LazyMode.PUBLICATION, new SerializerSupplier(10))};

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RedeemBatchesResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            // One element, not optional, which is why the constructor demands bit 0.
            RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.RedeemBatchesResponse", INSTANCE, 1);
            generated.addElement("rows", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) RedeemBatchesResponse.$childSerializers[0].getValue()};
        }

        @Override
        public final RedeemBatchesResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] childSerializers = RedeemBatchesResponse.$childSerializers;
            boolean reading = true;
            int seen = 0;
            // Stays null unless element 0 appears in the input.
            List rows = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The previous list is passed as the old value, so a repeated rows element
                        // is decoded with the earlier one in hand.
                        rows = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), rows);
                        // Plain assignment suffices because there is only one bit to record.
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 goes to ErrorReporter; no response is built.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new RedeemBatchesResponse(seen, rows);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RedeemBatchesResponse redeemBatchesResponse) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            // rows is required, so it is written without any default check.
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) RedeemBatchesResponse.$childSerializers[0].getValue(), redeemBatchesResponse.rows);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
