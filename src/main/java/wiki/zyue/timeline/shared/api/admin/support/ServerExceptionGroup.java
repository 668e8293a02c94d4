/*
 * Holds one immutable record of twelve values and converts it to and from a kotlinx.serialization
 * structured format through the nested $serializer. Decoding walks the input element by element
 * and records each element index it sees as a bit in an int. It hands that mask to the bit-mask
 * constructor, which rejects input lacking a required element and fills absent optional ones with
 * null or an empty list. Encoding writes the seven required elements every time and skips an
 * optional one while it still holds that default, unless the encoder asks for defaults. The
 * lazySerializers array is shared by childSerializers, deserialize and serialize, and its slots
 * line up with element indices, while equals, hashCode and toString cover all twelve fields.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DefaultValueFactory;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.ExceptionStatus;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Immutable value class; every field is final and assigned only in the bit-mask constructor,
 * mostly from decoded input.
 */
@WithSerializer
public final class ServerExceptionGroup {
    public final String    fingerprint;
    public final String    exceptionType;
    public final String    firstFrame;
    /**
     * Raw List; set to EmptyList.INSTANCE when element 3 is absent from the input, and encoded
     * through the lazy serializer in slot 3.
     */
    public final List      routes;
    public final long      occurrences;
    public final int       users;
    public final long      firstSeen;
    public final long      lastSeen;
    /**
     * Null when element 8 was absent; a null value is skipped on encode unless the encoder asks
     * for defaults.
     */
    public final String    lastRequestId;
    /**
     * Required element 9 (bit 0x200), written on every encode and compared with != in equals.
     */
    public final ExceptionStatus status;
    public final String    resolvedInVersion;
    /**
     * Element 11; defaults to the same shared empty list as routes when absent.
     */
    public final List      trend;

    // seenFields is the bit mask of the fields present in the decoded input.
    public ServerExceptionGroup(int seenFields, String fingerprint, String exceptionType, String firstFrame, List routes, long occurrences, int users, long firstSeen, long lastSeen, String lastRequestId, ExceptionStatus status, String resolvedInVersion, List trend) {
        // Required bits are 0, 1, 4, 5, 6, 7 and 9: 1+2+16+32+64+128+512 = 755 = 0x2f3. Example:
        // input without users lacks bit 5, so the masked value is 723 and the missing-field helper
        // is called with the seen mask, the required mask and the descriptor.
        if (755 != (seenFields & 0x2f3)) {
            StateFactory.throwMissingFieldException(seenFields, 755, $serializer.INSTANCE.getDescriptor());
            // Throws a NullPointerException if the helper returns, so no field is assigned from
            // incomplete input.
            throw null;
        }
        this.fingerprint = fingerprint;
        this.exceptionType = exceptionType;
        // An optional field takes its default only when its bit is clear; a set bit keeps the
        // decoded value even if it is null, since element 2 is decoded as nullable.
        if ((seenFields & 4) == 0) {
            this.firstFrame = null;
        } else {
            this.firstFrame = firstFrame;
        }
        // One shared empty list is the default for both routes and trend; serialize compares
        // against the same EmptyList.INSTANCE to decide whether to omit them.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seenFields & 8) == 0) {
            this.routes = empty;
        } else {
            this.routes = routes;
        }
        // The mask check above guarantees these primitives were decoded rather than left at the 0
        // placeholders of deserialize.
        this.occurrences = occurrences;
        this.users = users;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        if ((seenFields & 0x100) == 0) {
            this.lastRequestId = null;
        } else {
            this.lastRequestId = lastRequestId;
        }
        this.status = status;
        if ((seenFields & 0x400) == 0) {
            this.resolvedInVersion = null;
        } else {
            this.resolvedInVersion = resolvedInVersion;
        }
        if ((seenFields & 0x800) == 0) {
            this.trend = empty;
        } else {
            this.trend = trend;
        }
    }

    /**
     * serializer() always returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();

    /**
     * Per-element serializer holders indexed by element index; only slots 3 (routes), 9 (status)
     * and 11 (trend) are filled, and the null slots are never read. Each value is built on its
     * first getValue call rather than at class load.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{
            null,
            null,
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(19)),
            null,
            null,
            null,
            null,
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(20)),
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(21))
    };

    /**
     * Stateless singleton mapping ServerExceptionGroup to and from twelve descriptor elements;
     * element index N corresponds to bit 1 << N in the decode mask.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Untyped entry point: casts and delegates to the typed serialize below, so a value of
         * another type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            ServerExceptionGroup group = (ServerExceptionGroup) value;
            serialize(encoder, group);
        }

        /**
         * Declared before descriptor and the static block, so INSTANCE is already set when the
         * block passes it to RecordDescriptor; moving it below the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices used by childSerializers, deserialize,
            // serialize and the constructor's bit tests; the true flags sit on exactly the
            // elements whose bits lie outside 0x2f3 (2, 3, 8, 10, 11).
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.support.ServerExceptionGroup", INSTANCE, 12);
            recordDescriptor.addElement("fingerprint", false);
            recordDescriptor.addElement("exceptionType", false);
            recordDescriptor.addElement("firstFrame", true);
            recordDescriptor.addElement("routes", true);
            recordDescriptor.addElement("occurrences", false);
            recordDescriptor.addElement("users", false);
            recordDescriptor.addElement("firstSeen", false);
            recordDescriptor.addElement("lastSeen", false);
            recordDescriptor.addElement("lastRequestId", true);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("resolvedInVersion", true);
            recordDescriptor.addElement("trend", true);
            descriptor = recordDescriptor;
        }

        /**
         * Private so that INSTANCE is the only instance.
         */
        private $serializer() {

        }

        /**
         * The class has no type parameters, so an empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        /**
         * One serializer per element in descriptor order; the nullable String elements 2, 8 and 10
         * get wrapped serializers, and slots 3, 9 and 11 are forced from lazySerializers on each
         * call.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return  new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    SerializerUtils.nullable(StringSerializer.INSTANCE),
                    (KSerializer) lazySerializers[3].getValue(),
                    LongSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    SerializerUtils.nullable(StringSerializer.INSTANCE),
                    (KSerializer) lazySerializers[9].getValue(),
                    SerializerUtils.nullable(StringSerializer.INSTANCE),
                    (KSerializer) lazySerializers[11].getValue()
            };
        }

        @Override
        public final ServerExceptionGroup deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder struct = decoder.beginStructure(desc);
            // flag keeps the loop running until the decoder reports the end; bitSet accumulates
            // one bit per element read.
            int flag = 1;
            int bitSet = 0;
            String fingerprint = null;
            String exceptionType = null;
            String firstFrame = null;
            List routes = null;
            // Placeholders for primitives; if their element never arrives, the constructor rejects
            // the result instead of keeping these zeros.
            long occurrences = 0L;
            int users = 0;
            long firstSeen = 0L;
            long lastSeen = 0L;
            String lastRequestId = null;
            ExceptionStatus status = null;
            String resolvedInVersion = null;
            List trend = null;
            while(flag != 0) {
                // Yields element indices in whatever order the input supplies them; the code
                // treats -1 as the end of the structure.
                int idx = struct.decodeElementIndex(desc);
                switch(idx) {
                    case -1:
                        flag = 0;
                        break;
                    case 0:
                        fingerprint = struct.decodeStringElement(desc, 0);
                        bitSet |= 0x01;  // 1
                        break;
                    case 1:
                        exceptionType = struct.decodeStringElement(desc, 1);
                        bitSet |= 0x02;  // 2
                        break;
                    case 2:
                        // The current local value is passed in, so a repeated element hands its
                        // earlier value to the decoder; the bit is set even when the decoded value
                        // is null.
                        firstFrame = (String) struct.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, firstFrame);
                        bitSet |= 0x04;  // 4
                        break;
                    case 3:
                        routes = (List) struct.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), routes);
                        bitSet |= 0x08;  // 8
                        break;
                    case 4:
                        occurrences = struct.decodeLongElement(desc, 4);
                        bitSet |= 0x10;  // 16
                        break;
                    case 5:
                        users = struct.decodeIntElement(desc, 5);
                        bitSet |= 0x20;  // 32
                        break;
                    case 6:
                        firstSeen = struct.decodeLongElement(desc, 6);
                        bitSet |= 0x40;  // 64
                        break;
                    case 7:
                        lastSeen = struct.decodeLongElement(desc, 7);
                        bitSet |= 0x80;  // 128
                        break;
                    case 8:
                        lastRequestId = (String) struct.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, lastRequestId);
                        bitSet |= 0x100; // 256
                        break;
                    case 9:
                        status = (ExceptionStatus) struct.decodeSerializableElement(desc, 9, (KSerializer) lazySerializers[9].getValue(), status);
                        bitSet |= 0x200; // 512
                        break;
                    case 10:
                        resolvedInVersion = (String) struct.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, resolvedInVersion);
                        bitSet |= 0x400; // 1024
                        break;
                    case 11:
                        trend = (List) struct.decodeSerializableElement(desc, 11, (KSerializer) lazySerializers[11].getValue(), trend);
                        bitSet |= 0x800; // 2048
                        break;
                    default:
                        // An index outside -1 to 11 is reported and decoding stops with a null
                        // result, skipping endStructure and the constructor.
                        ErrorReporter.reportError(idx);
                        return null;
                }
            }

            // Example: input with only the seven required elements gives bitSet 755, so the
            // constructor accepts it and sets firstFrame, lastRequestId and resolvedInVersion to
            // null and routes and trend to the empty list.
            struct.endStructure(desc);
            return new ServerExceptionGroup(bitSet, fingerprint, exceptionType, firstFrame, routes, occurrences, users, firstSeen, lastSeen, lastRequestId, status, resolvedInVersion, trend);

        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements 0, 1, 4 to 7 and 9 are always written; each optional one is written
         * only when the encoder wants defaults or the value differs from the constructor's
         * default.
         */
        public final void serialize(Encoder encoder, ServerExceptionGroup value) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder struct = encoder.beginStructure(desc);
            struct.encodeStringElement(desc, 0, value.fingerprint);
            struct.encodeStringElement(desc, 1, value.exceptionType);
            if (struct.shouldEncodeElementDefault(desc) || value.firstFrame != null) {
                struct.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.firstFrame);
            }

            // routes is compared with Objects2.equal against EmptyList.INSTANCE; when they match
            // the element is left out, and decoding the output restores the same default.
            if (struct.shouldEncodeElementDefault(desc) || !Objects2.equal(value.routes, EmptyList.INSTANCE)) {
                struct.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), value.routes);
            }

            struct.encodeLongElement(desc, 4, value.occurrences);
            struct.encodeIntElement( 5, value.users, desc);
            struct.encodeLongElement(desc, 6, value.firstSeen);
            struct.encodeLongElement(desc, 7, value.lastSeen);
            if (struct.shouldEncodeElementDefault(desc) || value.lastRequestId != null) {
                struct.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.lastRequestId);
            }

            // status is required, so it is written without a default check.
            struct.encodeSerializableElement(desc, 9, (KSerializer) lazySerializers[9].getValue(), value.status);
            if (struct.shouldEncodeElementDefault(desc) || value.resolvedInVersion != null) {
                struct.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.resolvedInVersion);
            }

            if (struct.shouldEncodeElementDefault(desc) || !Objects2.equal(value.trend, EmptyList.INSTANCE)) {
                struct.encodeSerializableElement(desc, 11, (KSerializer) lazySerializers[11].getValue(), value.trend);
            }

            struct.endStructure(desc);
        }
    }

    public String toString() {
        return "ServerExceptionGroup(fingerprint=" + this.fingerprint + ", exceptionType=" + this.exceptionType + ", firstFrame=" + this.firstFrame + ", routes=" + this.routes + ", occurrences=" + this.occurrences + ", users=" + this.users + ", firstSeen=" + this.firstSeen + ", lastSeen=" + this.lastSeen + ", lastRequestId=" + this.lastRequestId + ", status=" + this.status + ", resolvedInVersion=" + this.resolvedInVersion + ", trend=" + this.trend + ")";
    }

    /**
     * Combines all twelve fields in declaration order with multiplier 31, using 0 for a null
     * optional String, so objects equal under equals give the same hash.
     */
    public int hashCode() {
        int result = this.fingerprint.hashCode();
        result = result * 31 + this.exceptionType.hashCode();
        result = result * 31 + (this.firstFrame == null ? 0 : this.firstFrame.hashCode());
        result = result * 31 + this.routes.hashCode();
        result = result * 31 + Long.hashCode(this.occurrences);
        result = result * 31 + Integer.hashCode(this.users);
        result = result * 31 + Long.hashCode(this.firstSeen);
        result = result * 31 + Long.hashCode(this.lastSeen);
        result = result * 31 + (this.lastRequestId == null ? 0 : this.lastRequestId.hashCode());
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.resolvedInVersion == null ? 0 : this.resolvedInVersion.hashCode());
        return result * 31 + this.trend.hashCode();
    }

    /**
     * Checks fields in the same order as hashCode and returns at the first difference; primitives
     * and status are compared with !=, the rest through Objects2.equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServerExceptionGroup)) {
            return false;
        } else {
            ServerExceptionGroup group = (ServerExceptionGroup) other;
            if (!Objects2.equal(this.fingerprint, group.fingerprint)) {
                return false;
            } else if (!Objects2.equal(this.exceptionType, group.exceptionType)) {
                return false;
            } else if (!Objects2.equal(this.firstFrame, group.firstFrame)) {
                return false;
            } else if (!Objects2.equal(this.routes, group.routes)) {
                return false;
            } else if (this.occurrences != group.occurrences) {
                return false;
            } else if (this.users != group.users) {
                return false;
            } else if (this.firstSeen != group.firstSeen) {
                return false;
            } else if (this.lastSeen != group.lastSeen) {
                return false;
            } else if (!Objects2.equal(this.lastRequestId, group.lastRequestId)) {
                return false;
            } else if (this.status != group.status) {
                return false;
            } else if (!Objects2.equal(this.resolvedInVersion, group.resolvedInVersion)) {
                return false;
            } else {
                return Objects2.equal(this.trend, group.trend);
            }
        }
    }
}
