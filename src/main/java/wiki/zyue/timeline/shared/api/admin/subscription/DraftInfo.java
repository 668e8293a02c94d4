/*
 * Holds an EntitlementConfig with an int revision, a long updatedAt and an optional updatedBy
 * string, and converts them to and from a structured encoding. The nested $serializer owns one
 * shared descriptor whose element order (config, revision, updatedAt, updatedBy) fixes the indexes
 * 0 to 3 that both deserialize and serialize use. deserialize collects fields in any order and
 * records each one in a bit mask. It then hands the mask to the constructor, which rejects a
 * record lacking any of the first three fields. Companion.serializer exposes the same singleton.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.EntitlementConfig;

@WithSerializer
public final class DraftInfo {
    public static final Companion Companion = new Companion();

    public final EntitlementConfig config;

    public final int revision;

    public final long updatedAt;

    public final String updatedBy;

    // Used by the generated serializer; mask marks which fields were read.
    public DraftInfo(int mask, EntitlementConfig config, int revision, long updatedAt, String updatedBy) {
        // Bits 1, 2 and 4 stand for config, revision and updatedAt, and all three must be set. For
        // example, mask 5 gives 5 & 7 = 5, not 7, so the missing revision is reported against the
        // descriptor.
        if (7 != (mask & 7)) {
            StateFactory.throwMissingFields(mask, 7, $serializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if throwMissingFields ever returns, so a half-filled
            // object is never built.
            throw null;
        }
        this.config = config;
        this.revision = revision;
        this.updatedAt = updatedAt;
        // Bit 8 marks updatedBy. When it was absent, as with mask 7, the field becomes null
        // whatever argument was passed.
        if ((mask & 8) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = updatedBy;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftInfo)) {
            return false;
        }
        DraftInfo draftInfo = (DraftInfo) other;
        // Compares the same four fields that hashCode mixes, so equal objects also get equal
        // hashes.
        if (!Objects2.areEqual(this.config, draftInfo.config)) {
            return false;
        }
        if (this.revision != draftInfo.revision) {
            return false;
        }
        if (this.updatedAt != draftInfo.updatedAt) {
            return false;
        }
        return Objects2.areEqual(this.updatedBy, draftInfo.updatedBy);
    }

    @Override
    public final int hashCode() {
        // Calls config.hashCode() directly, so hashing expects a non-null config, while a null
        // updatedBy below contributes 0 instead of being dereferenced.
        int hash = Utils.mixLong(Utils.mixInt(this.revision, this.config.hashCode() * 31, 31), 31, this.updatedAt);
        String updatedBy = this.updatedBy;
        return hash + (updatedBy == null ? 0 : updatedBy.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DraftInfo(config=");
        builder.append(this.config);
        builder.append(", revision=");
        builder.append(this.revision);
        builder.append(", updatedAt=");
        Utils.appendLongAndString(builder, this.updatedAt, ", updatedBy=", this.updatedBy);
        return builder.append(")").toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        /**
         * Assigned in the static block before the descriptor is built, because the descriptor
         * takes this instance as its owner.
         */
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The 4 is the element count. The order of the addElement calls below sets each
            // element's index, and true flags updatedBy as the one optional element, matching bit
            // 8 in the constructor.
            RecordDescriptor pluginGeneratedSerialDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.DraftInfo", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("config", false);
            pluginGeneratedSerialDescriptor.addElement("revision", false);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
            pluginGeneratedSerialDescriptor.addElement("updatedBy", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serialize below; a value of another type raises
            // ClassCastException.
            serialize(encoder, (DraftInfo) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in descriptor index order. The string serializer is wrapped as nullable
            // because updatedBy may be null.
            return new KSerializer[]{EntitlementConfig.$serializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final DraftInfo deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException, which serves as a
            // null check.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.a(serialDescriptor);
            EntitlementConfig config = null;
            String updatedBy = null;
            boolean reading = true;
            long updatedAt = 0;
            int mask = 0;
            int revision = 0;
            // Reads elements until the index is -1. Each recognised index stores its value and
            // sets the matching mask bit, so fields may arrive in any order and a repeated field
            // keeps the last value read.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    config = (EntitlementConfig) input.decodeSerializableElement(serialDescriptor, 0, EntitlementConfig.$serializer.INSTANCE, config);
                    mask |= 1;
                } else if (index == 1) {
                    revision = input.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    updatedAt = input.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // Any index beyond 3 is reported as unknown; the return is only reached if
                    // that call returns.
                    if (index != 3) {
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                    updatedBy = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, updatedBy);
                    mask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // The mask, not the zero and null starting values above, tells the constructor which
            // fields were really present.
            return new DraftInfo(mask, config, revision, updatedAt, updatedBy);
        }

        public final void serialize(Encoder encoder, DraftInfo value) {
            encoder.getClass();
            // value.getClass() rejects a null value with NullPointerException before anything is
            // written.
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, EntitlementConfig.$serializer.INSTANCE, value.config);
            output.encodeIntElement(1, value.revision, serialDescriptor);
            output.encodeLongElement(serialDescriptor, 2, value.updatedAt);
            // A null updatedBy is left out unless the encoder asks for defaults. On reading, the
            // missing bit 8 turns it back into null, so the round trip keeps the value.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.updatedBy != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.updatedBy);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DraftInfo.$serializer.INSTANCE;
        }
    }
}
