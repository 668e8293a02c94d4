/*
 * Carries one audit entry (row) with an optional reason, an optional userAgent and a diff list,
 * and defines how kotlinx.serialization writes and reads it. The nested serializer writes the four
 * elements by index. On decoding it records each index it reads as a bit in a mask, and the
 * constructor then checks that mask: row and diff must be present, while an absent reason or
 * userAgent becomes null. The static lazy table supplies the serializer for diff, which
 * childSerializers, deserialize and serialize all use. Companion hands out the single serializer
 * instance.
 */
package wiki.zyue.timeline.shared.api.admin.audit;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.AuditSerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AuditLogDetail {
    /**
     * One slot per element index 0 to 3, read by the nested serializer whenever it needs the
     * serializer for diff.
     */
    public static final LazyValue[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final String reason;
    public final String userAgent;
    public final List diff;
    public final AuditLogRow row;

    static {
        AuditSerializerInitializer factory = new AuditSerializerInitializer(10);
        LazyMode mode = LazyMode.PUBLICATION;
        // Only diff's slot holds a lazy value. The other slots stay null because those fields use
        // serializers that are named directly in the serializer methods.
        $childSerializers = new LazyValue[]{null, null, null, StateFactory.createLazy(mode, factory)};
    }

    public AuditLogDetail(int seen, AuditLogRow row, String reason, String userAgent, List diff) {
        // each bit of seen marks a field present in the input; row and diff are required
        if (9 != (seen & 9)) {
            // The mask 9 is bit 1 for row plus bit 8 for diff. For example seen = 3 (row and
            // reason read) gives 3 & 9 = 1, which is not 9, so the missing-field error is raised
            // against the descriptor.
            StateFactory.throwMissingFields(seen, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.row = row;
        // Bit 2 is reason and bit 4 is userAgent. When a bit is clear the element was absent, and
        // the field is set to null whatever argument was passed.
        if ((seen & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 4) == 0) {
            this.userAgent = null;
        } else {
            this.userAgent = userAgent;
        }
        this.diff = diff;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuditLogDetail)) {
            return false;
        }
        AuditLogDetail detail = (AuditLogDetail) o;
        if (!Objects2.areEqual(this.row, detail.row)) {
            return false;
        }
        if (!Objects2.areEqual(this.reason, detail.reason)) {
            return false;
        }
        if (!Objects2.areEqual(this.userAgent, detail.userAgent)) {
            return false;
        }
        if (!Objects2.areEqual(this.diff, detail.diff)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null string counts as 0.
        // With both strings null the result is row.hashCode() * 29791 + diff.hashCode(). It covers
        // the same four fields that equals compares, so the two stay consistent.
        int h1 = this.row.hashCode() * 31;
        String reason = this.reason;
        int h2 = (h1 + (reason == null ? 0 : reason.hashCode())) * 31;
        String userAgent = this.userAgent;
        int h3 = (h2 + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
        return this.diff.hashCode() + h3;
    }

    @Override
    public final String toString() {
        return "AuditLogDetail(row=" + this.row + ", reason=" + this.reason + ", userAgent=" + this.userAgent + ", diff=" + this.diff + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these calls fixes each element's index and its bit (index i is bit 1 <<
            // i). The true flags mark reason and userAgent as optional, matching the constructor's
            // null defaults. Reordering these calls without changing the bit tests and index
            // branches would put values into the wrong fields.
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.audit.AuditLogDetail", INSTANCE, 4);
            desc.addElement("row", false);
            desc.addElement("reason", true);
            desc.addElement("userAgent", true);
            desc.addElement("diff", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (AuditLogDetail) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the element indices. Reason and userAgent get nullable string
            // wrappers, and diff takes its serializer from the lazy table.
            return new KSerializer[]{AuditLogRow.$serializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer) AuditLogDetail.$childSerializers[3].getValue()};
        }

        @Override
        public final AuditLogDetail deserialize(Decoder decoder) {
            int index;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] $childSerializers = AuditLogDetail.$childSerializers;
            boolean loop = true;
            int seen = 0;
            AuditLogRow row = null;
            String reason = null;
            String userAgent = null;
            List diff = null;
            // Reads element indices until -1, so elements may arrive in any order. Each branch
            // passes the previous value in and sets that element's bit, and an unknown index goes
            // to ErrorReporter. Checking for required elements is left to the constructor.
            while (loop) {
                index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    ErrorReporter.throwUnknownIndex(index);
                                    return null;
                                }
                                diff = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) $childSerializers[3].getValue(), diff);
                                seen |= 8;
                            } else {
                                userAgent = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userAgent);
                                seen |= 4;
                            }
                        } else {
                            reason = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reason);
                            seen |= 2;
                        }
                    } else {
                        row = (AuditLogRow) composite.decodeSerializableElement(descriptor, 0, AuditLogRow.$serializer.INSTANCE, row);
                        seen |= 1;
                    }
                } else {
                    loop = false;
                }
            }
            composite.endStructure(descriptor);
            return new AuditLogDetail(seen, row, reason, userAgent, diff);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, AuditLogDetail value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            LazyValue[] $childSerializers = AuditLogDetail.$childSerializers;
            composite.encodeSerializableElement(descriptor, 0, AuditLogRow.$serializer.INSTANCE, value.row);
            // A null reason or userAgent is skipped unless the encoder asks for defaults. This
            // still round-trips, because an absent element decodes back to null through its clear
            // bit.
            if (composite.shouldEncodeElementDefault(descriptor) || value.reason != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.reason);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.userAgent != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.userAgent);
            }
            // Diff is always written, so decoding output from this method always sets bit 8.
            composite.encodeSerializableElement(descriptor, 3, (KSerializer) $childSerializers[3].getValue(), value.diff);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to return.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
