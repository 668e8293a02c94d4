/*
 * Pairs one RedeemBatchRow with a list named recent and converts the pair to and from a structured
 * format through the nested $serializer. Both elements are required: deserialize sets bit 1 for
 * batch and bit 2 for recent, and the public constructor rejects any mask missing either bit.
 * Serialize always writes both elements, batch through RedeemBatchRow's own serializer and recent
 * through a lazily built list serializer.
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
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class RedeemBatchDetail {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the lazily built serializer for recent. Slot 0 is null because batch uses
     * RedeemBatchRow.$serializer.INSTANCE directly.
     */
    public static final Lazy[] serializers = {
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(7))
    };

    public final RedeemBatchRow batch;
    public final List recent;

    /**
     * The required mask is 3 = 1 (batch) + 2 (recent). Example: a payload with only batch gives
     * seen = 1, and 1 & 3 = 1 != 3, so construction fails.
     */
    public RedeemBatchDetail(int seen, RedeemBatchRow batch, List recent) {
        if ((seen & 3) != 3) {
            StateFactory.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException if the call above returns, so no object
            // is built.
            throw null;
        }

        this.batch = batch;
        this.recent = recent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemBatchDetail)) {
            return false;
        }

        RedeemBatchDetail redeemBatchDetail = (RedeemBatchDetail) other;
        return Objects2.areEqual(batch, redeemBatchDetail.batch) &&
                Objects2.areEqual(recent, redeemBatchDetail.recent);
    }

    /**
     * Both fields are dereferenced without null checks; the result is batch's hash times 31 plus
     * recent's hash.
     */
    @Override
    public final int hashCode() {
        return (batch.hashCode() * 31) + recent.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RedeemBatchDetail(batch=");
        sb.append(batch);
        sb.append(", recent=");
        sb.append(recent);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RedeemBatchDetail.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RedeemBatchDetail) o);
        }

        private $serializer() {
        }

        /**
         * In index order: RedeemBatchRow's serializer for batch, then the lazy list serializer
         * from slot 1.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = RedeemBatchDetail.serializers;
            return new KSerializer[]{
                    RedeemBatchRow.$serializer.INSTANCE,
                    (KSerializer) childSerializers[1].getValue()
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RedeemBatchDetail deserialize(Decoder decoder) {
            // A null decoder fails here with a NullPointerException.
            decoder.getClass();
            SerialDescriptor descA = $serializer.descriptor;
            CompositeDecoder compDecoder = decoder.beginStructure(descA);
            Lazy[] childSerializers = RedeemBatchDetail.serializers;
            boolean loop = true;
            int seen = 0;
            RedeemBatchRow batch = null;
            List recent = null;

            while (loop) {
                // The decoder decides the order; -1 ends the loop, and any other index outside 0–1
                // is reported as an unknown field.
                int index = compDecoder.decodeElementIndex(descA);

                switch (index) {
                    case 0:
                        batch = (RedeemBatchRow) compDecoder.decodeSerializableElement(descA, 0, RedeemBatchRow.$serializer.INSTANCE, batch);
                        seen |= 1;
                        break;
                    case 1:
                        recent = (List) compDecoder.decodeSerializableElement(descA, 1, (KSerializer) childSerializers[1].getValue(), recent);
                        seen |= 2;
                        break;
                    case -1:
                        loop = false;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            // The structure is closed before the constructor checks the mask.
            compDecoder.endStructure(descA);
            return new RedeemBatchDetail(seen, batch, recent);
        }

        /**
         * No element is optional, so both are written unconditionally, in index order.
         */
        public final void serialize(Encoder encoder, RedeemBatchDetail redeemBatchDetail) {
            encoder.getClass();
            redeemBatchDetail.getClass();
            SerialDescriptor descA = $serializer.descriptor;
            CompositeElementEncoder ce = encoder.beginStructure(descA);
            Lazy[] childSerializers = RedeemBatchDetail.serializers;
            RedeemBatchRow batch = redeemBatchDetail.batch;
            List l = redeemBatchDetail.recent;

            ce.encodeSerializableElement(descA, 0, RedeemBatchRow.$serializer.INSTANCE, batch);
            ce.encodeSerializableElement(descA, 1, (KSerializer) childSerializers[1].getValue(), l);
            ce.endStructure(descA);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Two elements, both registered as not optional, giving index 0 to batch and index 1
            // to recent.
            RecordDescriptor pluginHelperInterface = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.RedeemBatchDetail", INSTANCE, 2);
            pluginHelperInterface.addElement("batch", false);
            pluginHelperInterface.addElement("recent", false);
            descriptor = pluginHelperInterface;
        }
    }
}
