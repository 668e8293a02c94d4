/*
 * Holds one set of support contact details as seven nullable strings and converts it to and from
 * kotlinx.serialization form. The nested $serializer describes all seven as optional elements. Its
 * deserialize reads them in whatever order the decoder reports, records which ones arrived in a
 * bitmask, and passes the values and the mask to the mask-aware constructor. Its serialize writes
 * the elements in descriptor order and skips null ones unless the output asks for defaults, so a
 * contact keeps its nulls through a round trip. A separate mask constructor builds a preset
 * contact, and Companion.serializer returns the single $serializer instance.
 */
package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerHelpers;
import unnamed.SerializerMarker;
import unnamed.StringValueSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SupportContact {
    /**
     * Static holder whose serializer() returns $serializer.INSTANCE; it is reached as
     * SupportContact.Companion.
     */
    public static final Companion Companion = new Companion();
    /**
     * All seven fields are final and may be null. equals, hashCode, toString and the serializer
     * all handle them in the order wechatId, wechatQr, qqGroup, qqGroupLink, email, hours, note.
     */
    public final String email;
    public final String hours;
    public final String note;
    public final String qqGroup;
    public final String qqGroupLink;
    public final String wechatId;
    public final String wechatQr;

    // Preset contact; set bits in mask leave wechatId (1), wechatQr (2), qqGroup (4) and hours (32) null
    public SupportContact(int mask) {
        // qqGroupLink and note are always null and email is always set, so only bits 1, 2, 4 and
        // 32 change the result. For example, mask 5 (1 | 4) nulls wechatId and qqGroup and keeps
        // wechatQr, email and hours, while mask 0 keeps all five preset values.
        this((mask & 1) != 0 ? null : "example_support", (mask & 2) != 0 ? null : "https://u.wechat.com/example-qr", (mask & 4) != 0 ? null : "123456789", null, "contact@support.example", (mask & 32) == 0 ? "\u5de5\u4f5c\u65e5 10:00\u201318:00\uff0c\u8282\u5047\u65e5\u987a\u5ef6" : null, null);
    }

    // Bit n of i is set when element n was present in the decoded input
    public SupportContact(int i, String wechatId, String wechatQr, String qqGroup, String qqGroupLink, String email, String hours, String note) {
        // A clear bit forces the field to null whatever value was passed: bit 1 guards wechatId, 2
        // wechatQr, 4 qqGroup, 8 qqGroupLink, 16 email, 32 hours and 64 note. For example, i = 17
        // keeps only wechatId and email. Each local in deserialize also starts as null, so an
        // absent element ends up null either way.
        if ((i & 1) == 0) {
            this.wechatId = null;
        } else {
            this.wechatId = wechatId;
        }
        if ((i & 2) == 0) {
            this.wechatQr = null;
        } else {
            this.wechatQr = wechatQr;
        }
        if ((i & 4) == 0) {
            this.qqGroup = null;
        } else {
            this.qqGroup = qqGroup;
        }
        if ((i & 8) == 0) {
            this.qqGroupLink = null;
        } else {
            this.qqGroupLink = qqGroupLink;
        }
        if ((i & 16) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((i & 32) == 0) {
            this.hours = null;
        } else {
            this.hours = hours;
        }
        if ((i & 64) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }

    /**
     * Stores the seven values as given, with no checks. Any of them may be null, and the
     * serializer then omits that element unless defaults are encoded.
     */
    public SupportContact(String wechatId, String wechatQr, String qqGroup, String qqGroupLink, String email, String hours, String note) {
        this.wechatId = wechatId;
        this.wechatQr = wechatQr;
        this.qqGroup = qqGroup;
        this.qqGroupLink = qqGroupLink;
        this.email = email;
        this.hours = hours;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first. The instanceof test then rejects null and other types, and
        // because the class is final no subclass can match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportContact)) {
            return false;
        }
        SupportContact supportContact = (SupportContact) obj;
        // Each pair is compared with Objects2.areEqual, and the first difference returns false.
        // The fields checked are exactly the ones hashCode mixes, which keeps the two methods
        // consistent.
        if (!Objects2.areEqual(this.wechatId, supportContact.wechatId)) {
            return false;
        }
        if (!Objects2.areEqual(this.wechatQr, supportContact.wechatQr)) {
            return false;
        }
        if (!Objects2.areEqual(this.qqGroup, supportContact.qqGroup)) {
            return false;
        }
        if (!Objects2.areEqual(this.qqGroupLink, supportContact.qqGroupLink)) {
            return false;
        }
        if (!Objects2.areEqual(this.email, supportContact.email)) {
            return false;
        }
        if (!Objects2.areEqual(this.hours, supportContact.hours)) {
            return false;
        }
        return Objects2.areEqual(this.note, supportContact.note);
    }

    @Override
    public final int hashCode() {
        String wechatId = this.wechatId;
        // Polynomial hash with multiplier 31 over the fields in declaration order, where a null
        // field counts as 0. A contact whose fields are all null hashes to 0.
        int hashCode = (wechatId == null ? 0 : wechatId.hashCode()) * 31;
        String wechatQr = this.wechatQr;
        int hashCode2 = (hashCode + (wechatQr == null ? 0 : wechatQr.hashCode())) * 31;
        String qqGroup = this.qqGroup;
        int hashCode3 = (hashCode2 + (qqGroup == null ? 0 : qqGroup.hashCode())) * 31;
        String qqGroupLink = this.qqGroupLink;
        int hashCode4 = (hashCode3 + (qqGroupLink == null ? 0 : qqGroupLink.hashCode())) * 31;
        String email = this.email;
        int hashCode5 = (hashCode4 + (email == null ? 0 : email.hashCode())) * 31;
        String hours = this.hours;
        int hashCode6 = (hashCode5 + (hours == null ? 0 : hours.hashCode())) * 31;
        String note = this.note;
        // The last field is added without a further multiply by 31.
        return hashCode6 + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String wechatId = this.wechatId;
        String wechatQr = this.wechatQr;
        String qqGroup = this.qqGroup;
        String qqGroupLink = this.qqGroupLink;
        String email = this.email;
        String hours = this.hours;
        String note = this.note;
        // Fields appear in declaration order, and StringBuilder appends a null value as the text
        // null.
        StringBuilder sb = new StringBuilder("SupportContact(wechatId=");
        sb.append(wechatId);
        sb.append(", wechatQr=");
        sb.append(wechatQr);
        sb.append(", qqGroup=");
        sb.append(qqGroup);
        sb.append(", qqGroupLink=");
        sb.append(qqGroupLink);
        sb.append(", email=");
        sb.append(email);
        sb.append(", hours=");
        sb.append(hours);
        sb.append(", note=");
        sb.append(note);
        sb.append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * constructor receives it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, each marked optional by true. Their addElement order fixes the
            // indices 0 to 6 that deserialize switches on, that serialize writes with and that
            // childSerializers must follow, so adding or reordering a field means changing all
            // four places together.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.support.SupportContact", INSTANCE, 7);
            recordDescriptor.addElement("wechatId", true);
            recordDescriptor.addElement("wechatQr", true);
            recordDescriptor.addElement("qqGroup", true);
            recordDescriptor.addElement("qqGroupLink", true);
            recordDescriptor.addElement("email", true);
            recordDescriptor.addElement("hours", true);
            recordDescriptor.addElement("note", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; the cast throws ClassCastException if
            // anything other than a SupportContact is passed.
            serialize(encoder, (SupportContact) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringValueSerializer instance is wrapped as nullable for each of the seven
            // elements, matching the descriptor and the decode and encode calls index by index.
            StringValueSerializer serializer = StringValueSerializer.INSTANCE;
            return new KSerializer[]{SerializerHelpers.nullable(serializer), SerializerHelpers.nullable(serializer), SerializerHelpers.nullable(serializer), SerializerHelpers.nullable(serializer), SerializerHelpers.nullable(serializer), SerializerHelpers.nullable(serializer), SerializerHelpers.nullable(serializer)};
        }

        @Override
        public final SupportContact deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            // seen gains bit n when element n is read, which is the layout the mask-aware
            // constructor expects.
            int seen = 0;
            String wechatId = null;
            String wechatQr = null;
            String qqGroup = null;
            String qqGroupLink = null;
            String email = null;
            String hours = null;
            String note = null;
            while (reading) {
                // The decoder chooses the next element index, so elements may come in any order;
                // -1 ends the loop.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. If an element appears
                        // twice, the later read replaces the earlier one and the bit is simply set
                        // again.
                        wechatId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, wechatId);
                        seen |= 1;
                        break;
                    case 1:
                        wechatQr = (String) input.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, wechatQr);
                        seen |= 2;
                        break;
                    case 2:
                        qqGroup = (String) input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, qqGroup);
                        seen |= 4;
                        break;
                    case 3:
                        qqGroupLink = (String) input.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, qqGroupLink);
                        seen |= 8;
                        break;
                    case 4:
                        email = (String) input.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, email);
                        seen |= 16;
                        break;
                    case 5:
                        hours = (String) input.decodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, hours);
                        seen |= 32;
                        break;
                    case 6:
                        note = (String) input.decodeNullableSerializableElement(descriptor, 6, StringValueSerializer.INSTANCE, note);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 goes to ErrorReporter.throwUnknownField, and no
                        // SupportContact is built.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed only after the decoder reports -1 and before the object is
            // built.
            input.endStructure(descriptor);
            // The values and the seen mask go to the mask-aware constructor, which nulls any
            // element that never arrived.
            return new SupportContact(seen, wechatId, wechatQr, qqGroup, qqGroupLink, email, hours, note);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SupportContact contact) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // Null values are written only when defaults must be encoded
            if (output.shouldEncodeElementDefault(descriptor) || contact.wechatId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, contact.wechatId);
            }
            if (output.shouldEncodeElementDefault(descriptor) || contact.wechatQr != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, contact.wechatQr);
            }
            if (output.shouldEncodeElementDefault(descriptor) || contact.qqGroup != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, contact.qqGroup);
            }
            if (output.shouldEncodeElementDefault(descriptor) || contact.qqGroupLink != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, contact.qqGroupLink);
            }
            if (output.shouldEncodeElementDefault(descriptor) || contact.email != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, contact.email);
            }
            if (output.shouldEncodeElementDefault(descriptor) || contact.hours != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, contact.hours);
            }
            if (output.shouldEncodeElementDefault(descriptor) || contact.note != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringValueSerializer.INSTANCE, contact.note);
            }
            // Closes the structure opened above after all seven checks, whether or not any element
            // was written.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SupportContact has no type parameters, so there are no type-argument serializers to
            // return.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the same $serializer.INSTANCE, whose descriptor is built once in its
            // static block.
            return $serializer.INSTANCE;
        }
    }
}
