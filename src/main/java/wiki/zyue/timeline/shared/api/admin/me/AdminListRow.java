/*
 * Describes one administrator row, holding an id, a name, a masked phone, whether TOTP is on and
 * the last login time, and converts it to and from a serialized form through the nested
 * $serializer singleton. Decoding collects elements in any order into local variables and sets one
 * bit per element in a seen mask. The masked constructor then rejects input that lacks id or name
 * and gives every other absent element its default. Encoding always writes id and name and writes
 * the other three only when they differ from their defaults or the encoder asks for defaults. So
 * what decoding fills in for a missing element matches what encoding leaves out.
 */
package wiki.zyue.timeline.shared.api.admin.me;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable AdminListRow. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x3.
 */
@WithSerializer
public final class AdminListRow {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String phoneMasked;
    public final boolean totpEnabled;
    public final Long lastLoginAt;

    /**
     * Builds rows directly in code, applying no defaults and no checks.
     */
    public AdminListRow(String id, String name, String phoneMasked, boolean totpEnabled, Long lastLoginAt) {
        this.id = id;
        this.name = name;
        this.phoneMasked = phoneMasked;
        this.totpEnabled = totpEnabled;
        this.lastLoginAt = lastLoginAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public AdminListRow(int seen, String id, String name, String phoneMasked, boolean totpEnabled, Long lastLoginAt) {
        // Mask 3 covers bits 0x1 and 0x2, which are id and name. For example, seen 0x1 gives 1 & 3
        // = 1, which is not 3, so the missing-fields error is raised with the descriptor.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFields is expected not to return, and this throw keeps the branch from
            // falling through to the field assignments.
            throw null;
        }
        this.id = id;
        this.name = name;
        // Optional elements fall back to their defaults when their bit is clear. Input with id,
        // name and totpEnabled gives seen 0xB, so phoneMasked and lastLoginAt become null.
        this.phoneMasked = (seen & 0x4) == 0 ? null : phoneMasked;
        this.totpEnabled = (seen & 0x8) == 0 ? false : totpEnabled;
        this.lastLoginAt = (seen & 0x10) == 0 ? null : lastLoginAt;
    }

    @Override
    public final String toString() {
        return "AdminListRow(" + "id=" + this.id + ", name=" + this.name + ", phoneMasked=" + this.phoneMasked + ", totpEnabled=" + this.totpEnabled + ", lastLoginAt=" + this.lastLoginAt + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order, multiplying by 31 at each step. A null counts as
        // 0, and the TOTP flag adds 1231 when true and 1237 when false.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.name);
        result = result * 31 + java.util.Objects.hashCode(this.phoneMasked);
        result = result * 31 + Boolean.hashCode(this.totpEnabled);
        result = result * 31 + java.util.Objects.hashCode(this.lastLoginAt);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdminListRow)) {
            return false;
        }
        AdminListRow other = (AdminListRow) object;
        // The TOTP flag is compared with == as a primitive. The other four fields go through
        // Objects2.areEqual.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.name, other.name)
                && Objects2.areEqual(this.phoneMasked, other.phoneMasked)
                && this.totpEnabled == other.totpEnabled
                && Objects2.areEqual(this.lastLoginAt, other.lastLoginAt);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The element order here must match the descriptor: two plain strings, a nullable
            // string, a boolean and a nullable long.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final AdminListRow deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String id = null;
            String name = null;
            String phoneMasked = null;
            // These starting values matter only for elements that never arrive, and the masked
            // constructor replaces those values with defaults from the seen mask anyway.
            boolean totpEnabled = false;
            Long lastLoginAt = null;
            while (true) {
                // Loops until decodeElementIndex returns -1, then ends the structure and builds
                // the row. Any index outside 0 to 4 goes to ErrorReporter.unknownIndex.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new AdminListRow(seen, id, name, phoneMasked, totpEnabled, lastLoginAt);
                    case 0:
                        // The required strings are read directly as string elements, not through
                        // the serializer array.
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        phoneMasked = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], phoneMasked);
                        seen |= 0x4;
                        break;
                    case 3:
                        totpEnabled = composite.decodeBooleanElement(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    case 4:
                        lastLoginAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], lastLoginAt);
                        seen |= 0x10;
                        break;
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            AdminListRow value = (AdminListRow) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // id and name are written every time because they are required and have no default.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.phoneMasked != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.phoneMasked);
            }
            // The TOTP flag is skipped when false unless defaults are requested, and decoding
            // restores false for it.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.totpEnabled != false) {
                composite.encodeBooleanElement(serialDescriptor, 3, value.totpEnabled);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.lastLoginAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.lastLoginAt);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor is built holding a reference to
            // it.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.me.AdminListRow", INSTANCE, 5);
            // The false flags on id and name mark them as required, which matches mask 3 in the
            // masked constructor. The order of these calls fixes element indexes 0 to 4.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("phoneMasked", true);
            recordDescriptor.addElement("totpEnabled", true);
            recordDescriptor.addElement("lastLoginAt", true);
            descriptor = recordDescriptor;
        }
    }
}
