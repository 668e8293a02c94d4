/*
 * Carries a list of rows, an optional string nextCursor and three long counters (todayTotal,
 * todayFailed, todayLocked), and converts them to and from a structured format through the nested
 * $serializer. Only rows is required. deserialize records each decoded element as a bit in a mask,
 * and the public constructor checks that mask, filling a missing cursor with null and missing
 * counters with 0. Serialize leaves out a null cursor and zero counters unless the encoder asks
 * for defaults, so those values survive a round trip unchanged.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RedeemAttemptsResponse {
    public static final Companion Companion = new Companion();
    /**
     * Element serializer slots, by index. Only slot 0, for the rows list, is filled, with a
     * serializer built on its first getValue() and then reused.
     */
    public static final Lazy[] serializers = {
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(6)),
            null, null, null, null
    };

    /**
     * Raw List whose element type is set by the slot-0 serializer. hashCode dereferences it
     * without a null check.
     */
    public final List rows;
    public final String nextCursor;
    public final long todayTotal;
    public final long todayFailed;
    public final long todayLocked;

    /**
     * Bit layout of seen: 1 rows, 2 nextCursor, 4 todayTotal, 8 todayFailed, 16 todayLocked.
     */
    public RedeemAttemptsResponse(int seen, List rows, String nextCursor, long todayTotal, long todayFailed, long todayLocked) {
        // Only rows is required. Example: seen = 30 (every element except rows) gives 30 & 1 = 0,
        // so construction fails; seen = 1 passes, with a null cursor and all three counters at 0.
        if ((seen & 1) != 1) {
            StateFactory.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException if the call above returns, so no object
            // is built.
            throw null;
        }

        this.rows = rows;
        if ((seen & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }

        // A missing counter becomes 0, the same value that serialize omits, so an absent counter
        // and a zero counter cannot be told apart.
        if ((seen & 4) == 0) {
            this.todayTotal = 0L;
        } else {
            this.todayTotal = todayTotal;
        }

        if ((seen & 8) == 0) {
            this.todayFailed = 0L;
        } else {
            this.todayFailed = todayFailed;
        }

        if ((seen & 16) == 0) {
            this.todayLocked = 0L;
        } else {
            this.todayLocked = todayLocked;
        }
    }

    /**
     * All five fields must match; rows and nextCursor go through Objects2.areEqual, and the
     * counters are compared as primitives.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemAttemptsResponse)) {
            return false;
        }

        RedeemAttemptsResponse redeemAttemptsResponse = (RedeemAttemptsResponse) other;
        return Objects2.areEqual(rows, redeemAttemptsResponse.rows) &&
                Objects2.areEqual(nextCursor, redeemAttemptsResponse.nextCursor) &&
                todayTotal == redeemAttemptsResponse.todayTotal &&
                todayFailed == redeemAttemptsResponse.todayFailed &&
                todayLocked == redeemAttemptsResponse.todayLocked;
    }

    /**
     * Combines the fields in declaration order with factor 31, and a null cursor adds 0.
     * todayTotal and todayFailed go through Utils.combineLongHash, and todayLocked is added last
     * as Long.hashCode.
     */
    @Override
    public final int hashCode() {
        int hash = rows.hashCode() * 31;
        int cursorHash;
        if (nextCursor == null) {
            cursorHash = 0;
        } else {
            cursorHash = nextCursor.hashCode();
        }

        hash += cursorHash;
        hash *= 31;
        hash = Utils.combineLongHash(hash, 31, todayTotal);
        hash = Utils.combineLongHash(hash, 31, todayFailed);
        return hash + Long.hashCode(todayLocked);
    }

    /**
     * Appends rows, nextCursor and todayTotal directly. The remaining two counters and the closing
     * parenthesis are added through the Utils and ResourceUtils helpers.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RedeemAttemptsResponse(rows=");
        sb.append(rows);
        sb.append(", nextCursor=");
        sb.append(nextCursor);
        sb.append(", todayTotal=");
        sb.append(todayTotal);
        Utils.appendParts(sb, ", todayFailed=", todayFailed, ", todayLocked=");
        return ResourceUtils.appendLongAndBuild(sb, todayLocked, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RedeemAttemptsResponse.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RedeemAttemptsResponse) o);
        }

        private $serializer() {
        }

        /**
         * Serializers per element, in index order: the lazy list serializer, a nullable string
         * serializer, and three long serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = RedeemAttemptsResponse.serializers;
            KSerializer[] result = new KSerializer[5];
            result[0] = (KSerializer) childSerializers[0].getValue();
            result[1] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            result[2] = LongSerializer.INSTANCE;
            result[3] = LongSerializer.INSTANCE;
            result[4] = LongSerializer.INSTANCE;
            return result;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RedeemAttemptsResponse deserialize(Decoder decoder) {
            // Fails at once with a NullPointerException if decoder is null.
            decoder.getClass();
            SerialDescriptor descA = $serializer.descriptor;
            CompositeDecoder compDecoder = decoder.beginStructure(descA);
            Lazy[] childSerializers = RedeemAttemptsResponse.serializers;
            boolean loop = true;
            int seen = 0;
            List rows = null;
            String nextCursor = null;
            // The counters start at 0, so an absent counter matches the constructor's default.
            long todayTotal = 0L;
            long todayFailed = 0L;
            long todayLocked = 0L;

            while (loop) {
                // Elements may arrive in any order; -1 ends decoding.
                int index = compDecoder.decodeElementIndex(descA);

                switch (index) {
                    case 0:
                        rows = (List) compDecoder.decodeSerializableElement(descA, 0, (KSerializer) childSerializers[0].getValue(), rows);
                        seen |= 1;
                        break;
                    case 1:
                        nextCursor = (String) compDecoder.decodeNullableSerializableElement(descA, 1, StringSerializer.INSTANCE, nextCursor);
                        seen |= 2;
                        break;
                    case 2:
                        todayTotal = compDecoder.decodeLongElement(descA, 2);
                        seen |= 4;
                        break;
                    case 3:
                        todayFailed = compDecoder.decodeLongElement(descA, 3);
                        seen |= 8;
                        break;
                    case 4:
                        todayLocked = compDecoder.decodeLongElement(descA, 4);
                        seen |= 16;
                        break;
                    case -1:
                        loop = false;
                        break;
                    default:
                        // Any index above 4, or negative other than -1, is rejected as an unknown
                        // field.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            compDecoder.endStructure(descA);
            return new RedeemAttemptsResponse(seen, rows, nextCursor, todayTotal, todayFailed, todayLocked);
        }

        /**
         * Reads every field into locals first, then writes them in index order 0–4.
         */
        public final void serialize(Encoder encoder, RedeemAttemptsResponse redeemAttemptsResponse) {
            encoder.getClass();
            redeemAttemptsResponse.getClass();
            SerialDescriptor descA = $serializer.descriptor;
            CompositeElementEncoder ce = encoder.beginStructure(descA);
            Lazy[] childSerializers = RedeemAttemptsResponse.serializers;
            List l = redeemAttemptsResponse.rows;
            long l2 = redeemAttemptsResponse.todayLocked;
            long l3 = redeemAttemptsResponse.todayFailed;
            long l4 = redeemAttemptsResponse.todayTotal;
            String s = redeemAttemptsResponse.nextCursor;

            // rows is always written, with the lazy list serializer.
            ce.encodeSerializableElement(descA, 0, (KSerializer) childSerializers[0].getValue(), l);
            if (ce.shouldEncodeElementDefault(descA) || s != null) {
                ce.encodeNullableSerializableElement(descA, 1, StringSerializer.INSTANCE, s);
            }

            // Zero counters are skipped unless the encoder requests defaults. Example: todayFailed
            // = 0 is omitted, and deserialize then leaves it at its starting value of 0.
            if (ce.shouldEncodeElementDefault(descA) || l4 != 0L) {
                ce.encodeLongElement(descA, 2, l4);
            }

            if (ce.shouldEncodeElementDefault(descA) || l3 != 0L) {
                ce.encodeLongElement(descA, 3, l3);
            }

            if (ce.shouldEncodeElementDefault(descA) || l2 != 0L) {
                ce.encodeLongElement(descA, 4, l2);
            }

            ce.endStructure(descA);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Five elements; the addElement order sets indices 0–4. Only rows is registered as not
            // optional, which matches the required bit 1.
            RecordDescriptor pluginHelperInterface = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.RedeemAttemptsResponse", INSTANCE, 5);
            pluginHelperInterface.addElement("rows", false);
            pluginHelperInterface.addElement("nextCursor", true);
            pluginHelperInterface.addElement("todayTotal", true);
            pluginHelperInterface.addElement("todayFailed", true);
            pluginHelperInterface.addElement("todayLocked", true);
            descriptor = pluginHelperInterface;
        }
    }
}
