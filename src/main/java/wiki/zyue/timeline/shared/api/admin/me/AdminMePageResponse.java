/*
 * Carries the current administrator's own page, with id, name, TOTP status, remaining backup
 * codes, a list of session rows and a list of administrator rows. It converts to and from a
 * serialized form through the nested $serializer singleton. Decoding reads elements in any order
 * and marks each in a seen mask. The masked constructor rejects input without id or name and fills
 * false, 0 or EmptyList.INSTANCE for the other absent elements. The two lists are decoded and
 * encoded item by item with the AdminSessionRow and AdminListRow serializers, so each nested row
 * applies its own required-field rules. Encoding leaves out any optional element equal to its
 * default unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.me;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CollectionSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable AdminMePageResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x3.
 */
@WithSerializer
public final class AdminMePageResponse {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final boolean totpEnabled;
    public final int backupCodesLeft;
    public final List sessions;
    public final List admins;

    /**
     * Stores the given list references directly, with no defaults and no checks.
     */
    public AdminMePageResponse(String id, String name, boolean totpEnabled, int backupCodesLeft, List sessions, List admins) {
        this.id = id;
        this.name = name;
        this.totpEnabled = totpEnabled;
        this.backupCodesLeft = backupCodesLeft;
        this.sessions = sessions;
        this.admins = admins;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public AdminMePageResponse(int seen, String id, String name, boolean totpEnabled, int backupCodesLeft, List sessions, List admins) {
        // Requires bits 0x1 and 0x2. For example, seen 0x3E has every element except id, and 0x3E
        // & 3 = 2 is not 3, so the missing-fields error is raised.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Absent optional elements take false, 0 or EmptyList.INSTANCE. For example, seen 0x13
        // keeps id, name and sessions, and sets totpEnabled to false, backupCodesLeft to 0 and
        // admins to EmptyList.INSTANCE.
        this.totpEnabled = (seen & 0x4) == 0 ? false : totpEnabled;
        this.backupCodesLeft = (seen & 0x8) == 0 ? 0 : backupCodesLeft;
        this.sessions = (seen & 0x10) == 0 ? EmptyList.INSTANCE : sessions;
        this.admins = (seen & 0x20) == 0 ? EmptyList.INSTANCE : admins;
    }

    @Override
    public final String toString() {
        return "AdminMePageResponse(" + "id=" + this.id + ", name=" + this.name + ", totpEnabled=" + this.totpEnabled + ", backupCodesLeft=" + this.backupCodesLeft + ", sessions=" + this.sessions + ", admins=" + this.admins + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order, multiplying by 31 at each step. A null counts
        // as 0, and the TOTP flag and the count go through Boolean.hashCode and Integer.hashCode.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.name);
        result = result * 31 + Boolean.hashCode(this.totpEnabled);
        result = result * 31 + Integer.hashCode(this.backupCodesLeft);
        result = result * 31 + java.util.Objects.hashCode(this.sessions);
        result = result * 31 + java.util.Objects.hashCode(this.admins);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdminMePageResponse)) {
            return false;
        }
        AdminMePageResponse other = (AdminMePageResponse) object;
        // The primitives are compared with ==, and the strings and both lists go through
        // Objects2.areEqual, so list equality depends on the lists' own equals.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.name, other.name)
                && this.totpEnabled == other.totpEnabled
                && this.backupCodesLeft == other.backupCodesLeft
                && Objects2.areEqual(this.sessions, other.sessions)
                && Objects2.areEqual(this.admins, other.admins);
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
            // Each list serializer wraps the matching row serializer, so decoding a row inside a
            // list applies that row's own required-field check. A new array and new collection
            // serializers are built on every call.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, new CollectionSerializer(AdminSessionRow.$serializer.INSTANCE, 0), new CollectionSerializer(AdminListRow.$serializer.INSTANCE, 0)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final AdminMePageResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String id = null;
            String name = null;
            boolean totpEnabled = false;
            // These starting values are overridden by the masked constructor for any element whose
            // bit stays clear.
            int backupCodesLeft = 0;
            List sessions = null;
            List admins = null;
            while (true) {
                // Loops until decodeElementIndex returns -1, then ends the structure and builds
                // the response from the seen mask.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new AdminMePageResponse(seen, id, name, totpEnabled, backupCodesLeft, sessions, admins);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        totpEnabled = composite.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        backupCodesLeft = composite.decodeIntElement(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    case 4:
                        // The current list is passed in as the previous value, which matters only
                        // when element 4 arrives more than once.
                        sessions = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], sessions);
                        seen |= 0x10;
                        break;
                    case 5:
                        admins = (List) composite.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], admins);
                        seen |= 0x20;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to ErrorReporter.unknownIndex.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            AdminMePageResponse value = (AdminMePageResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // id and name are written every time because they are required and have no default.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.totpEnabled != false) {
                composite.encodeBooleanElement(serialDescriptor, 2, value.totpEnabled);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.backupCodesLeft != 0) {
                composite.encodeIntElement(3, value.backupCodesLeft, serialDescriptor);
            }
            // A list is left out when Objects2.areEqual finds it equal to EmptyList.INSTANCE, and
            // decoding then restores EmptyList.INSTANCE.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.sessions, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.sessions);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.admins, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], value.admins);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor is built holding a reference to
            // it.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.me.AdminMePageResponse", INSTANCE, 6);
            // The false flags on id and name match mask 3 in the masked constructor. The order of
            // these calls fixes element indexes 0 to 5, which must line up with childSerializers.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("totpEnabled", true);
            recordDescriptor.addElement("backupCodesLeft", true);
            recordDescriptor.addElement("sessions", true);
            recordDescriptor.addElement("admins", true);
            descriptor = recordDescriptor;
        }
    }
}
