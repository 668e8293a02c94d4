/*
 * Holds one row of share link data as twelve fields and serializes it as a twelve-element record.
 * The fields are three id-like strings, a nickname, two timestamps, an access-code flag, a view
 * count, a state, a disabled reason, an open report count and a ban flag. Seven elements are
 * required. Five are optional: nickname, expiresAt and disabledReason default to null, openReports
 * defaults to 0 and disabledByBan defaults to false. The $serializer reads elements in any order
 * into locals and tracks the indices that arrived in a bitmask. The masked constructor rejects
 * missing required elements and fills in defaults for absent optional ones. On write, optional
 * elements equal to their default are skipped unless the encoder asks for defaults, so decoding
 * the output restores the same values.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.AdminShareLinkState;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ShareLinkRow {

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Only slot 8, the state element, needs a lazily resolved serializer. The other eleven slots
     * are null because their serializers are fixed instances used directly.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider4(4)), null, null, null};
    public final String id;
    public final String tokenPrefix;
    public final String userId;
    public final String nickname;
    /**
     * A primitive and required, unlike expiresAt, which is a nullable Long left null when its
     * element is absent.
     */
    public final long createdAt;
    public final Long expiresAt;
    public final boolean hasAccessCode;
    public final int viewCount;
    public final AdminShareLinkState state;
    public final String disabledReason;
    /**
     * 0 when the element is absent from the input.
     */
    public final int openReports;
    public final boolean disabledByBan;

    @Override
    public final String toString() {
        return "ShareLinkRow(id=" + this.id + ", tokenPrefix=" + this.tokenPrefix + ", userId=" + this.userId + ", nickname=" + this.nickname + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt + ", hasAccessCode=" + this.hasAccessCode + ", viewCount=" + this.viewCount + ", state=" + this.state + ", disabledReason=" + this.disabledReason + ", openReports=" + this.openReports + ", disabledByBan=" + this.disabledByBan + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31. The nullable fields
        // nickname, expiresAt and disabledReason contribute 0 when null; all other fields are
        // dereferenced directly.
        int result = this.id.hashCode();
        result = result * 31 + this.tokenPrefix.hashCode();
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + (this.nickname != null ? this.nickname.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + (this.expiresAt != null ? this.expiresAt.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.hasAccessCode);
        result = result * 31 + Integer.hashCode(this.viewCount);
        result = result * 31 + this.state.hashCode();
        result = result * 31 + (this.disabledReason != null ? this.disabledReason.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.openReports);
        result = result * 31 + Boolean.hashCode(this.disabledByBan);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareLinkRow)) {
            return false;
        }
        ShareLinkRow casted = (ShareLinkRow) other;
        if (!Objects2.equal(this.id, casted.id)) return false;
        if (!Objects2.equal(this.tokenPrefix, casted.tokenPrefix)) return false;
        if (!Objects2.equal(this.userId, casted.userId)) return false;
        if (!Objects2.equal(this.nickname, casted.nickname)) return false;
        // Primitive fields are compared by value with !=, while state below is compared by
        // instance identity.
        if ((this.createdAt != casted.createdAt)) return false;
        if (!Objects2.equal(this.expiresAt, casted.expiresAt)) return false;
        if (this.hasAccessCode != casted.hasAccessCode) return false;
        if ((this.viewCount != casted.viewCount)) return false;
        if (this.state != casted.state) return false;
        if (!Objects2.equal(this.disabledReason, casted.disabledReason)) return false;
        if ((this.openReports != casted.openReports)) return false;
        if ((this.disabledByBan != casted.disabledByBan)) return false;
        return true;
    }

    /**
     * Bit n of seen1 stands for element index n. 471 is 1+2+4+16+64+128+256, the bits of id,
     * tokenPrefix, userId, createdAt, hasAccessCode, viewCount and state, which are exactly the
     * elements registered as non-optional. For example, a row missing viewCount gives 471 & seen1
     * = 343, which differs from 471, so missingField reports it.
     */
    public ShareLinkRow(int seen1, String id, String tokenPrefix, String userId, String nickname, long createdAt, Long expiresAt, boolean hasAccessCode, int viewCount, AdminShareLinkState state, String disabledReason, int openReports, boolean disabledByBan) {
        // each bit of seen1 marks an element read from the input; 471 covers the required ones
        if (471 != (471 & seen1)) {
            StateFactory.missingField(seen1, 471, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.tokenPrefix = tokenPrefix;
        this.userId = userId;
        // Bit 3 (value 8) is nickname. When it is unset, the argument is ignored and null is
        // stored. Bits 5, 9, 10 and 11 are handled the same way for their own defaults.
        if ((8 & seen1) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        this.createdAt = createdAt;
        if ((32 & seen1) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        this.hasAccessCode = hasAccessCode;
        this.viewCount = viewCount;
        this.state = state;
        if ((512 & seen1) == 0) {
            this.disabledReason = null;
        } else {
            this.disabledReason = disabledReason;
        }
        // With seen1 = 471 alone, every optional field ends at its default: nickname, expiresAt
        // and disabledReason are null, openReports is 0 and disabledByBan is false.
        if ((1024 & seen1) == 0) {
            this.openReports = 0;
        } else {
            this.openReports = openReports;
        }
        if ((2048 & seen1) == 0) {
            this.disabledByBan = false;
            return;
        } else {
            this.disabledByBan = disabledByBan;
            return;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Twelve serializers, one per element and in descriptor order. The three nullable
            // fields get nullable wrappers so an explicit null decodes. openReports and
            // disabledByBan are optional but not nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, ComposeUtils2.makeNullable(stringSerializer), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) $childSerializers[8].getValue(), ComposeUtils2.makeNullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ShareLinkRow deserialize(Decoder input) {
            Decoder decoder = input;
            SerialDescriptor descriptor = this.getDescriptor();
            Decoder session = decoder;
            CompositeDecoder state = session.beginStructure(descriptor);
            Lazy[] $childSerializers = ShareLinkRow.$childSerializers;
            boolean donedecoding = false;
            // The locals start at null, 0 or false. The constructor ignores a local whose bit is
            // unset, so these starting values never reach a field for an absent element.
            String id$innerMutable = null;
            String tokenPrefix$innerMutable = null;
            String userId$innerMutable = null;
            String nickname$innerMutable = null;
            long createdAt$innerMutable = 0L;
            Long expiresAt$innerMutable = null;
            boolean hasAccessCode$innerMutable = false;
            int viewCount$innerMutable = 0;
            AdminShareLinkState state$innerMutable = null;
            String disabledReason$innerMutable = null;
            int openReports$innerMutable = 0;
            boolean disabledByBan$innerMutable = false;
            int mask0 = 0;
            // Reads elements in input order until -1 arrives. A repeated index overwrites the
            // earlier value.
            while ((!donedecoding)) {
                int index = state.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        donedecoding = true;
                        break;
                    case 0:
                        id$innerMutable = state.decodeStringElement(descriptor, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        tokenPrefix$innerMutable = state.decodeStringElement(descriptor, 1);
                        mask0 |= 2;
                        break;
                    case 2:
                        userId$innerMutable = state.decodeStringElement(descriptor, 2);
                        mask0 |= 4;
                        break;
                    case 3:
                        // An explicit null in the input is accepted here and still sets bit 3, so
                        // the constructor stores that null rather than treating the element as
                        // absent.
                        nickname$innerMutable = (String) state.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nickname$innerMutable);
                        mask0 |= 8;
                        break;
                    case 4:
                        createdAt$innerMutable = state.decodeLongElement(descriptor, 4);
                        mask0 |= 16;
                        break;
                    case 5:
                        expiresAt$innerMutable = (Long) state.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, expiresAt$innerMutable);
                        mask0 |= 32;
                        break;
                    case 6:
                        hasAccessCode$innerMutable = state.decodeBooleanElement(descriptor, 6);
                        mask0 |= 64;
                        break;
                    case 7:
                        viewCount$innerMutable = state.decodeIntElement(descriptor, 7);
                        mask0 |= 128;
                        break;
                    case 8:
                        // Uses the serializer in slot 8, which is created the first time any of
                        // childSerializers, deserialize or serialize asks for it.
                        state$innerMutable = (AdminShareLinkState) state.decodeSerializableElement(descriptor, 8, (KSerializer) $childSerializers[8].getValue(), state$innerMutable);
                        mask0 |= 256;
                        break;
                    case 9:
                        disabledReason$innerMutable = (String) state.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, disabledReason$innerMutable);
                        mask0 |= 512;
                        break;
                    case 10:
                        openReports$innerMutable = state.decodeIntElement(descriptor, 10);
                        mask0 |= 1024;
                        break;
                    case 11:
                        disabledByBan$innerMutable = state.decodeBooleanElement(descriptor, 11);
                        mask0 |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 goes to ErrorReporter; if that returns, no row
                        // is built and null is returned.
                        ErrorReporter.reportUnknown(index);
                        return null;
                }
            }
            state.endStructure(descriptor);
            String id$value = id$innerMutable;
            String tokenPrefix$value = tokenPrefix$innerMutable;
            String userId$value = userId$innerMutable;
            String nickname$value = nickname$innerMutable;
            long createdAt$value = createdAt$innerMutable;
            Long expiresAt$value = expiresAt$innerMutable;
            boolean hasAccessCode$value = hasAccessCode$innerMutable;
            int viewCount$value = viewCount$innerMutable;
            AdminShareLinkState state$value = state$innerMutable;
            String disabledReason$value = disabledReason$innerMutable;
            int openReports$value = openReports$innerMutable;
            boolean disabledByBan$value = disabledByBan$innerMutable;
            // Passes the collected mask along so the constructor can enforce the required bits and
            // apply the defaults.
            return new ShareLinkRow(mask0, id$value, tokenPrefix$value, userId$value, nickname$value, createdAt$value, expiresAt$value, hasAccessCode$value, viewCount$value, state$value, disabledReason$value, openReports$value, disabledByBan$value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ShareLinkRow) o);
        }

        public final void serialize(Encoder output, ShareLinkRow obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeElementEncoder composite = output.beginStructure(serialDesc);
            Lazy[] $childSerializers = ShareLinkRow.$childSerializers;
            composite.encodeStringElement(serialDesc, 0, obj.id);
            composite.encodeStringElement(serialDesc, 1, obj.tokenPrefix);
            composite.encodeStringElement(serialDesc, 2, obj.userId);
            // When the encoder does not ask for defaults, nickname is written only if non-null,
            // since null is what decoding restores for an absent element.
            if ((composite.shouldEncodeElementDefault(serialDesc) || (null != obj.nickname))) {
                composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, obj.nickname);
            }
            composite.encodeLongElement(serialDesc, 4, obj.createdAt);
            if ((composite.shouldEncodeElementDefault(serialDesc) || (null != obj.expiresAt))) {
                composite.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, obj.expiresAt);
            }
            composite.encodeBooleanElement(serialDesc, 6, obj.hasAccessCode);
            // viewCount is required, so it is always written, like the other non-optional
            // elements.
            composite.encodeIntElement(7, obj.viewCount, serialDesc);
            composite.encodeSerializableElement(serialDesc, 8, (KSerializer) $childSerializers[8].getValue(), obj.state);
            if ((composite.shouldEncodeElementDefault(serialDesc) || (null != obj.disabledReason))) {
                composite.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, obj.disabledReason);
            }
            // openReports is skipped when it is 0, its constructor default. disabledByBan below is
            // likewise written only when true.
            if ((composite.shouldEncodeElementDefault(serialDesc) || 0 != obj.openReports)) {
                composite.encodeIntElement(10, obj.openReports, serialDesc);
            }
            if ((composite.shouldEncodeElementDefault(serialDesc) || obj.disabledByBan)) {
                composite.encodeBooleanElement(serialDesc, 11, obj.disabledByBan);
            }
            composite.endStructure(serialDesc);
        }

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;
        static {
            // The true flags mark the five optional elements. They must agree with the
            // constructor's mask of 471 and its defaults, or decoding would reject valid rows or
            // drop values.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.shares.ShareLinkRow", (ObjectSerializer) $serializer.INSTANCE, 12);
            serialDesc.addElement("id", false);
            serialDesc.addElement("tokenPrefix", false);
            serialDesc.addElement("userId", false);
            serialDesc.addElement("nickname", true);
            serialDesc.addElement("createdAt", false);
            serialDesc.addElement("expiresAt", true);
            serialDesc.addElement("hasAccessCode", false);
            serialDesc.addElement("viewCount", false);
            serialDesc.addElement("state", false);
            serialDesc.addElement("disabledReason", true);
            serialDesc.addElement("openReports", true);
            serialDesc.addElement("disabledByBan", true);
            descriptor = serialDesc;
        }
    }
}
