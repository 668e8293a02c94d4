/*
 * Holds one audit log record (id, at, actor fields, action fields, optional target fields,
 * summary, ipMasked, success and errorCode) together with its kotlinx.serialization serializer.
 * Decoding walks the element indices, stores each value and ORs bit 1 << index into a mask. The
 * constructor checks that mask for the required bits and sets each optional string whose bit is
 * clear to null. Encoding writes the same thirteen indices in order, skipping null optional
 * strings unless the encoder wants defaults. equals and hashCode cover all thirteen fields, and
 * AuditLogDetail embeds this type through the singleton serializer.
 */
package wiki.zyue.timeline.shared.api.admin.audit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class AuditLogRow {
    public static final Companion Companion = new Companion();
    public final long at;
    public final String errorCode;
    public final String action;
    public final String actionLabel;
    public final String actorId;
    public final String actorKind;
    public final String actorLabel;
    public final String id;
    public final String ipMasked;
    public final String summary;
    public final boolean success;
    public final String targetId;
    public final String targetType;

    public AuditLogRow(int seen1, String id, long at, String actorKind, String actorLabel, String actorId, String action, String actionLabel, String targetType, String targetId, String summary, String ipMasked, boolean success, String errorCode) {
        // each bit of seen1 marks a field present in the input; the mask holds the required ones
        if (2159 != (seen1 & 2159)) {
            // 2159 is 1+2+4+8+32+64+2048, the bits of id, at, actorKind, actorLabel, action,
            // actionLabel and success, which are the elements added with false. For example, input
            // without actionLabel leaves bit 64 clear, so seen1 & 2159 is 2095 and the error is
            // raised against the descriptor.
            StateFactory.throwMissingFields(seen1, 2159, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are stored as passed, since the mask check above has already confirmed
        // that each of them was read.
        this.id = id;
        this.at = at;
        this.actorKind = actorKind;
        this.actorLabel = actorLabel;
        // The optional strings all follow this pattern. Bits 16, 128, 256, 512, 1024 and 4096
        // guard actorId, targetType, targetId, summary, ipMasked and errorCode, and each field is
        // null when its bit is clear.
        if ((seen1 & 16) == 0) {
            this.actorId = null;
        } else {
            this.actorId = actorId;
        }
        this.action = action;
        this.actionLabel = actionLabel;
        if ((seen1 & 128) == 0) {
            this.targetType = null;
        } else {
            this.targetType = targetType;
        }
        if ((seen1 & 256) == 0) {
            this.targetId = null;
        } else {
            this.targetId = targetId;
        }
        if ((seen1 & 512) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((seen1 & 1024) == 0) {
            this.ipMasked = null;
        } else {
            this.ipMasked = ipMasked;
        }
        // success needs no default branch because bit 2048 is part of the required mask.
        this.success = success;
        if ((seen1 & 4096) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuditLogRow)) {
            return false;
        }
        AuditLogRow row = (AuditLogRow) o;
        // Compares the primitives at and success with != and every string through
        // Objects2.areEqual, and returns false at the first field that differs.
        if (!Objects2.areEqual(this.id, row.id) || this.at != row.at || !Objects2.areEqual(this.actorKind, row.actorKind) || !Objects2.areEqual(this.actorLabel, row.actorLabel) || !Objects2.areEqual(this.actorId, row.actorId) || !Objects2.areEqual(this.action, row.action) || !Objects2.areEqual(this.actionLabel, row.actionLabel) || !Objects2.areEqual(this.targetType, row.targetType) || !Objects2.areEqual(this.targetId, row.targetId) || !Objects2.areEqual(this.summary, row.summary) || !Objects2.areEqual(this.ipMasked, row.ipMasked) || this.success != row.success) {
            return false;
        }
        if (!Objects2.areEqual(this.errorCode, row.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, then folds in at, actorKind and actorLabel through the
        // Utils helpers with multiplier 31. id is dereferenced directly because it is a required
        // field.
        int hash = Utils.combineHashObject(Utils.combineHashObject(Utils.hashLong(this.id.hashCode() * 31, 31, this.at), 31, this.actorKind), 31, this.actorLabel);
        String actorId = this.actorId;
        // Each nullable string is folded inline as (hash + its hashCode, or 0 when null) * 31, so
        // a null field still takes its position in the chain but adds nothing.
        int hash1 = Utils.combineHashObject(Utils.combineHashObject((hash + (actorId == null ? 0 : actorId.hashCode())) * 31, 31, this.action), 31, this.actionLabel);
        String targetType = this.targetType;
        int hash2 = (hash1 + (targetType == null ? 0 : targetType.hashCode())) * 31;
        String targetId = this.targetId;
        int hash3 = (hash2 + (targetId == null ? 0 : targetId.hashCode())) * 31;
        String summary = this.summary;
        int hash4 = (hash3 + (summary == null ? 0 : summary.hashCode())) * 31;
        String ipMasked = this.ipMasked;
        // success is folded through the boolean helper, keeping every field that equals checks
        // inside the hash.
        int hash5 = Utils.combineHashBoolean((hash4 + (ipMasked == null ? 0 : ipMasked.hashCode())) * 31, 31, this.success);
        String errorCode = this.errorCode;
        // errorCode is added last with no further multiply, which closes the chain.
        return hash5 + (errorCode != null ? errorCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels handed to the helpers follow field order, starting at id and at and ending
        // with errorCode and the closing parenthesis.
        StringBuilder builder = Utils.startBuilder(this.at, "AuditLogRow(id=", this.id, ", at=");
        ResourceUtils.appendFields(builder, ", actorKind=", this.actorKind, ", actorLabel=", this.actorLabel);
        ResourceUtils.appendFields(builder, ", actorId=", this.actorId, ", action=", this.action);
        ResourceUtils.appendFields(builder, ", actionLabel=", this.actionLabel, ", targetType=", this.targetType);
        ResourceUtils.appendFields(builder, ", targetId=", this.targetId, ", summary=", this.summary);
        return Utils.finish(builder.append(", ipMasked=").append(this.ipMasked).append(", success=").append(this.success), ", errorCode=", this.errorCode, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Thirteen elements in the order that fixes each index and bit. The six true flags
            // mark the optional strings, which the constructor defaults to null and serialize may
            // skip.
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.audit.AuditLogRow", INSTANCE, 13);
            desc.addElement("id", false);
            desc.addElement("at", false);
            desc.addElement("actorKind", false);
            desc.addElement("actorLabel", false);
            desc.addElement("actorId", true);
            desc.addElement("action", false);
            desc.addElement("actionLabel", false);
            desc.addElement("targetType", true);
            desc.addElement("targetId", true);
            desc.addElement("summary", true);
            desc.addElement("ipMasked", true);
            desc.addElement("success", false);
            desc.addElement("errorCode", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AuditLogRow) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the element indices. Slots 4, 7, 8, 9, 10 and 12 are nullable string
            // wrappers, and the rest are plain string, long or boolean serializers.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer nullable2 = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer nullable3 = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer nullable4 = ComposeUtils2.makeNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, nullable, stringSerializer, stringSerializer, nullable2, nullable3, nullable4, ComposeUtils2.makeNullable(stringSerializer), BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final AuditLogRow deserialize(Decoder decoder) {
            int index;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The primitive locals start at 0 and false. If their elements never arrive, bits 2
            // and 2048 stay clear and the constructor rejects the input, so these placeholder
            // values never reach a finished object.
            long at = 0;
            boolean loop = true;
            int seen = 0;
            String errorCode = null;
            String summary = null;
            String targetId = null;
            String targetType = null;
            String action = null;
            String actionLabel = null;
            String actorLabel = null;
            String actorKind = null;
            String actorId = null;
            String ipMasked = null;
            String id = null;
            boolean success = false;
            // Reads indices until -1 in whatever order the input gives. Each case stores its value
            // and sets its bit, and the constructor later decides whether all required bits are
            // present.
            while (loop) {
                index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    loop = false;
                } else {
                    switch (index) {
                        case 0:
                            // Required strings use decodeStringElement, while the optional ones
                            // use the nullable form and pass in the value already held.
                            id = composite.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            at = composite.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            actorKind = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            actorLabel = composite.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            actorId = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, actorId);
                            seen |= 16;
                            break;
                        case 5:
                            action = composite.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            actionLabel = composite.decodeStringElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            targetType = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, targetType);
                            seen |= 128;
                            break;
                        case 8:
                            targetId = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, targetId);
                            seen |= 256;
                            break;
                        case 9:
                            summary = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, summary);
                            seen |= 512;
                            break;
                        case 10:
                            ipMasked = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, ipMasked);
                            seen |= 1024;
                            break;
                        case 11:
                            success = composite.decodeBooleanElement(descriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            errorCode = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, errorCode);
                            seen |= 4096;
                            break;
                        default:
                            // Any index outside 0 to 12 means the input does not match the
                            // descriptor, so it is reported instead of being skipped.
                            ErrorReporter.throwUnknownIndex(index);
                            return null;
                    }
                }
            }
            composite.endStructure(descriptor);
            // Arguments are passed in constructor order, which differs from the order the locals
            // were declared in.
            return new AuditLogRow(seen, id, at, actorKind, actorLabel, actorId, action, actionLabel, targetType, targetId, summary, ipMasked, success, errorCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, AuditLogRow value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // Required elements are written unconditionally, in index order.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeLongElement(descriptor, 1, value.at);
            composite.encodeStringElement(descriptor, 2, value.actorKind);
            composite.encodeStringElement(descriptor, 3, value.actorLabel);
            // A null optional string is left out unless the encoder requests defaults. Decoding
            // then restores null through the cleared bit, so the value round-trips.
            if (composite.shouldEncodeElementDefault(descriptor) || value.actorId != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.actorId);
            }
            composite.encodeStringElement(descriptor, 5, value.action);
            composite.encodeStringElement(descriptor, 6, value.actionLabel);
            if (composite.shouldEncodeElementDefault(descriptor) || value.targetType != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.targetType);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.targetId != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.targetId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.summary != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.summary);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.ipMasked != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.ipMasked);
            }
            // success is always written, so bit 2048 is set whenever this output is decoded.
            composite.encodeBooleanElement(descriptor, 11, value.success);
            if (composite.shouldEncodeElementDefault(descriptor) || value.errorCode != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.errorCode);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, which AuditLogDetail's serializer also uses directly for
         * its row element.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
