/*
 * Reports the outcome of one sync operation: its id, a SyncResult status, an optional code and
 * message, a retryable flag, an optional server version, an optional UpdateValues row and an
 * optional purged parent id. Instances come from the nested $serializer's deserialize, which reads
 * elements into locals, records each in a bit of a seen mask and passes the mask to the only
 * constructor. That constructor demands opId and status and defaults the other six fields. The
 * status serializer sits in the static SERIALIZERS array and is fetched with getValue wherever
 * status is encoded or decoded. serialize always writes the two required elements and writes the
 * others only when they differ from their defaults or the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerSource;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderUtils;
import unnamed.StringSerializer;
import unnamed.SyncResult;
import unnamed.UpdateValues;
import unnamed.UpdateValuesSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class OpResult {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements; only slot 1, for status, holds a LazyValue, and the
     * other slots stay null because their serializers are named directly in $serializer.
     */
    public static final LazyValue[] SERIALIZERS;
    public final String opId;
    public final SyncResult status;
    public final String code;
    public final String message;
    public final boolean retryable;
    public final Long serverVersion;
    public final UpdateValues row;
    public final String purgedParent;

    static {
        // The status serializer is wrapped in a LazyValue here and read through getValue at each
        // use rather than stored as a serializer field.
        SerializerSource statusProvider = new SerializerSource(1);
        LazyValue statusSerializer = StateFactory.lazy(LazyMode.PUBLICATION, statusProvider);
        SERIALIZERS = new LazyValue[]{null, statusSerializer, null, null, null, null, null, null};
    }

    /**
     * Bits in seen map to elements: 1 opId, 2 status, 4 code, 8 message, 16 retryable, 32
     * serverVersion, 64 row, 128 purgedParent. For example seen 35 (1 + 2 + 32) keeps opId, status
     * and serverVersion and gives null code, message, row and purgedParent and false retryable.
     */
    public OpResult(int seen, String opId, SyncResult status, String code, String message, boolean retryable, Long serverVersion, UpdateValues row, String purgedParent) {
        // opId and status are required; if either bit is clear the missing-field check runs and,
        // should it return, throw null raises a NullPointerException.
        if (3 != (seen & 3)) {
            StateFactory.checkMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.opId = opId;
        this.status = status;
        // Each optional field takes its argument only when its bit is set, otherwise the default
        // that serialize leaves out.
        if ((seen & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen & 16) == 0) {
            this.retryable = false;
        } else {
            this.retryable = retryable;
        }

        if ((seen & 32) == 0) {
            this.serverVersion = null;
        } else {
            this.serverVersion = serverVersion;
        }

        if ((seen & 64) == 0) {
            this.row = null;
        } else {
            this.row = row;
        }

        if ((seen & 128) == 0) {
            this.purgedParent = null;
        } else {
            this.purgedParent = purgedParent;
        }

    }

    /**
     * Compares all eight fields, status by reference and the rest through Objects2.equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpResult)) return false;
        OpResult that = (OpResult) other;
        if (!Objects2.equal(opId, that.opId)) return false;
        if (status != that.status) return false;
        if (!Objects2.equal(code, that.code)) return false;
        if (!Objects2.equal(message, that.message)) return false;
        if (retryable != that.retryable) return false;
        if (!Objects2.equal(serverVersion, that.serverVersion)) return false;
        if (!Objects2.equal(row, that.row)) return false;
        return Objects2.equal(purgedParent, that.purgedParent);
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31, null optionals adding 0; opId
        // and status are dereferenced directly, and row contributes row.values.hashCode() while
        // equals compares row itself through Objects2.equal.
        int hash = opId.hashCode() * 31;
        int res = (status.hashCode() + hash) * 31;
        String codeHash = code;
        res = (res + (codeHash == null ? 0 : codeHash.hashCode())) * 31;
        String msgHash = message;
        res = Utils.combineBooleanHash((res + (msgHash == null ? 0 : msgHash.hashCode())) * 31, 31, retryable);
        Long serverHash = serverVersion;
        res = (res + (serverHash == null ? 0 : serverHash.hashCode())) * 31;
        UpdateValues row = this.row;
        int rowHash = row != null ? row.values.hashCode() : 0;
        res = (res + rowHash) * 31;
        String purgedHash = purgedParent;
        return res + (purgedHash != null ? purgedHash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Text form lists all eight fields in declaration order as name=value pairs inside
        // OpResult(...).
        StringBuilder sb = new StringBuilder("OpResult(opId=");
        sb.append(opId).append(", status=").append(status).append(", code=");
        StringBuilderUtils.appendParts(sb, code, ", message=", message, ", retryable=");
        sb.append(retryable).append(", serverVersion=").append(serverVersion).append(", row=");
        sb.append(row).append(", purgedParent=").append(purgedParent).append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OpResult.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Eight elements in field order; their positions are the indices 0 to 7 that
            // deserialize switches on and serialize writes, and all but opId and status get the
            // true flag.
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.OpResult", INSTANCE, 8);
            desc.addElement("opId", false);
            desc.addElement("status", false);
            desc.addElement("code", true);
            desc.addElement("message", true);
            desc.addElement("retryable", true);
            desc.addElement("serverVersion", true);
            desc.addElement("row", true);
            desc.addElement("purgedParent", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OpResult) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the descriptor order; each optional field that can be null gets a
            // nullable serializer, while retryable uses the plain boolean one because it defaults
            // to false rather than null.
            KSerializer strSer = StringSerializer.INSTANCE;
            return new KSerializer[]{strSer,
                    (KSerializer) OpResult.SERIALIZERS[1].getValue(),
                    ComposeUtils2.makeNullable(strSer),
                    ComposeUtils2.makeNullable(strSer),
                    BooleanSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(LongSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(UpdateValuesSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(strSer)};
        }

        @Override
        public final OpResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            String opId = null, code = null, message = null, purgedParent = null;
            SyncResult status = null;
            boolean retryable = false;
            Long serverVersion = null;
            UpdateValues row = null;
            int seen = 0;
            boolean cont = true;

            // Reads elements until the decoder returns -1, ORing each element's bit into seen; an
            // element decoded twice overwrites its local and sets the same bit again.
            while (cont) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        opId = dec.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        status = (SyncResult) dec.decodeSerializableElement(desc, 1, (KSerializer) OpResult.SERIALIZERS[1].getValue(), status);
                        seen |= 2;
                        break;
                    case 2:
                        code = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, code);
                        seen |= 4;
                        break;
                    case 3:
                        message = (String) dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, message);
                        seen |= 8;
                        break;
                    case 4:
                        retryable = dec.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        serverVersion = (Long) dec.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, serverVersion);
                        seen |= 32;
                        break;
                    case 6:
                        row = (UpdateValues) dec.decodeNullableSerializableElement(desc, 6, UpdateValuesSerializer.INSTANCE, row);
                        seen |= 64;
                        break;
                    case 7:
                        purgedParent = (String) dec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, purgedParent);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 is passed to ErrorReporter and deserialize
                        // returns null.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            dec.endStructure(desc);
            // The mask constructor, not this loop, decides whether opId and status were present.
            return new OpResult(seen, opId, status, code, message, retryable, serverVersion, row, purgedParent);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OpResult value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder enc = encoder.beginStructure(desc);
            // Fields are read into locals first; the order of these reads has no effect, since
            // encoding below follows element indices 0 to 7.
            String opId = value.opId;
            String purgedParent = value.purgedParent;
            UpdateValues row = value.row;
            Long serverVersion = value.serverVersion;
            boolean retryable = value.retryable;
            String message = value.message;
            String code = value.code;
            enc.encodeStringElement(desc, 0, opId);
            enc.encodeSerializableElement(desc, 1, (KSerializer) OpResult.SERIALIZERS[1].getValue(), value.status);
            // Each optional element is written when the encoder requests defaults or the value
            // differs from its default, null for the nullable fields and false for retryable; an
            // OpResult with only opId and status set produces two elements.
            if (enc.shouldEncodeElementDefault(desc) || code != null) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, code);
            }

            if (enc.shouldEncodeElementDefault(desc) || message != null) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, message);
            }

            if (enc.shouldEncodeElementDefault(desc) || retryable) {
                enc.encodeBooleanElement(desc, 4, retryable);
            }

            if (enc.shouldEncodeElementDefault(desc) || serverVersion != null) {
                enc.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, serverVersion);
            }

            if (enc.shouldEncodeElementDefault(desc) || row != null) {
                enc.encodeNullableSerializableElement(desc, 6, UpdateValuesSerializer.INSTANCE, row);
            }

            if (enc.shouldEncodeElementDefault(desc) || purgedParent != null) {
                enc.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, purgedParent);
            }

            enc.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
