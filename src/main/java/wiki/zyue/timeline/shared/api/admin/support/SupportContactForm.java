/*
 * Holds a support contact form (chat, group, email, hours and note text, a base revision, a totp
 * string and an idempotency key) and converts it to and from kotlinx.serialization encoders and
 * decoders. Deserialize reads elements in the order the decoder reports them, collects each into a
 * local and sets a bit in a presence mask, then hands mask and values to the constructor, which
 * keeps only the present ones. Serialize writes the elements in index order and skips null ones
 * unless the encoder asks for defaults. The descriptor built in the static block,
 * childSerializers, and the index numbers in both methods must all agree on the same ten-element
 * order, or values land in the wrong fields.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SupportContactForm {
    /**
     * Shared instance through which callers reach the serializer via serializer().
     */
    public static final Companion Companion = new Companion();
    public final String wechatId;
    public final String wechatQr;
    public final String qqGroup;
    public final String qqGroupLink;
    public final String email;
    public final String hours;
    public final String note;
    /**
     * The only non-string element; it is boxed so that a missing revision stays null rather than
     * becoming a number.
     */
    public final Long baseRevision;
    public final String totp;
    public final String idempotencyKey;

    // Each bit of the mask marks a field that was present in the decoded input; absent fields stay null.
    public SupportContactForm(int mask, String wechatId, String wechatQr, String qqGroup, String qqGroupLink, String email, String hours, String note, Long baseRevision, String totp, String idempotencyKey) {
        // Example: input holding only email and totp gives mask 16 | 256 = 272, so email and totp
        // are kept and the other eight fields become null. A key given with an explicit null sets
        // its bit, but the field still ends up null, so after construction "present as null" and
        // "absent" look the same.
        this.wechatId = (mask & 1) != 0 ? wechatId : null;
        this.wechatQr = (mask & 2) != 0 ? wechatQr : null;
        this.qqGroup = (mask & 4) != 0 ? qqGroup : null;
        this.qqGroupLink = (mask & 8) != 0 ? qqGroupLink : null;
        this.email = (mask & 16) != 0 ? email : null;
        this.hours = (mask & 32) != 0 ? hours : null;
        this.note = (mask & 64) != 0 ? note : null;
        this.baseRevision = (mask & 128) != 0 ? baseRevision : null;
        this.totp = (mask & 256) != 0 ? totp : null;
        this.idempotencyKey = (mask & 512) != 0 ? idempotencyKey : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportContactForm)) {
            return false;
        }
        SupportContactForm supportContactForm = (SupportContactForm) obj;
        return Objects2.areEqual(this.wechatId, supportContactForm.wechatId) && Objects2.areEqual(this.wechatQr, supportContactForm.wechatQr) && Objects2.areEqual(this.qqGroup, supportContactForm.qqGroup) && Objects2.areEqual(this.qqGroupLink, supportContactForm.qqGroupLink) && Objects2.areEqual(this.email, supportContactForm.email) && Objects2.areEqual(this.hours, supportContactForm.hours) && Objects2.areEqual(this.note, supportContactForm.note) && Objects2.areEqual(this.baseRevision, supportContactForm.baseRevision) && Objects2.areEqual(this.totp, supportContactForm.totp) && Objects2.areEqual(this.idempotencyKey, supportContactForm.idempotencyKey);
    }

    @Override
    public final int hashCode() {
        int result = 31 * (this.wechatId == null ? 0 : this.wechatId.hashCode());
        result = (result + (this.wechatQr == null ? 0 : this.wechatQr.hashCode())) * 31;
        result = (result + (this.qqGroup == null ? 0 : this.qqGroup.hashCode())) * 31;
        result = (result + (this.qqGroupLink == null ? 0 : this.qqGroupLink.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.hours == null ? 0 : this.hours.hashCode())) * 31;
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        result = (result + (this.baseRevision == null ? 0 : this.baseRevision.hashCode())) * 31;
        result = (result + (this.totp == null ? 0 : this.totp.hashCode())) * 31;
        return result + (this.idempotencyKey == null ? 0 : this.idempotencyKey.hashCode());
    }

    // totp and idempotencyKey are left out of the text form.
    @Override
    public final String toString() {
        return "SupportContactForm(wechatId=" + this.wechatId + ", wechatQr=" + this.wechatQr + ", qqGroup=" + this.qqGroup + ", qqGroupLink=" + this.qqGroupLink + ", email=" + this.email + ", hours=" + this.hours + ", note=" + this.note + ", baseRevision=" + this.baseRevision + ")";
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance; no new serializer is created per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Ten elements are registered, and the position of each addElement call is the index
            // used by childSerializers, deserialize and serialize. The flag is true for all ten,
            // matching the constructor, which treats every field as optional.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.SupportContactForm", INSTANCE, 10);
            recordDescriptor.addElement("wechatId", true);
            recordDescriptor.addElement("wechatQr", true);
            recordDescriptor.addElement("qqGroup", true);
            recordDescriptor.addElement("qqGroupLink", true);
            recordDescriptor.addElement("email", true);
            recordDescriptor.addElement("hours", true);
            recordDescriptor.addElement("note", true);
            recordDescriptor.addElement("baseRevision", true);
            recordDescriptor.addElement("totp", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an Object; the cast throws ClassCastException for any
            // other type.
            serialize(encoder, (SupportContactForm) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The form has no type parameters, so no parameter serializers are supplied.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in descriptor order: nullable strings everywhere except
            // index 7, which is a nullable long for baseRevision. The same StringSerializer
            // instance is reused for each string slot.
            return new KSerializer[]{ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final SupportContactForm deserialize(Decoder decoder) {
            // getClass() throws NullPointerException on a null decoder before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String wechatId = null;
            String wechatQr = null;
            String qqGroup = null;
            String qqGroupLink = null;
            String email = null;
            String hours = null;
            String note = null;
            Long baseRevision = null;
            String totp = null;
            String idempotencyKey = null;
            // Bit n is set when element n has been read; the constructor uses it to decide which
            // locals to keep.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Each call yields the index of the next element present in the input; -1 ends the
                // loop.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current local is passed back as the previous value. If a key
                        // repeats, the returned value replaces it and the same bit is set again,
                        // so the mask does not change.
                        wechatId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, wechatId);
                        mask |= 1;
                        continue;
                    case 1:
                        wechatQr = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, wechatQr);
                        mask |= 2;
                        continue;
                    case 2:
                        qqGroup = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, qqGroup);
                        mask |= 4;
                        continue;
                    case 3:
                        qqGroupLink = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, qqGroupLink);
                        mask |= 8;
                        continue;
                    case 4:
                        email = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, email);
                        mask |= 16;
                        continue;
                    case 5:
                        hours = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, hours);
                        mask |= 32;
                        continue;
                    case 6:
                        note = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, note);
                        mask |= 64;
                        continue;
                    case 7:
                        // Index 7 is read with LongSerializer and cast to Long, unlike the string
                        // slots.
                        baseRevision = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, baseRevision);
                        mask |= 128;
                        continue;
                    case 8:
                        totp = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, totp);
                        mask |= 256;
                        continue;
                    case 9:
                        idempotencyKey = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, idempotencyKey);
                        mask |= 512;
                        continue;
                    default:
                        // Any index outside 0..9 is passed to ErrorReporter.reportUnknownField and
                        // no form is built.
                        ErrorReporter.reportUnknownField(index);
                        return null;
                }
            }
            // The structure is closed only once the loop has ended through -1; only then is the
            // form constructed from the mask and locals.
            beginStructure.endStructure(descriptor);
            return new SupportContactForm(mask, wechatId, wechatQr, qqGroup, qqGroupLink, email, hours, note, baseRevision, totp, idempotencyKey);
        }

        public final void serialize(Encoder encoder, SupportContactForm supportContactForm) {
            // Both null checks run before the encoder's structure is opened, so nothing is partly
            // written for a null argument.
            encoder.getClass();
            supportContactForm.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            // Each element is written when shouldEncodeDefaults is true or the value is non-null.
            // A null field otherwise produces no key, and that decodes back to null because the
            // constructor nulls absent fields, so the form survives a round trip.
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.wechatId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, supportContactForm.wechatId);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.wechatQr != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, supportContactForm.wechatQr);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.qqGroup != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, supportContactForm.qqGroup);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.qqGroupLink != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, supportContactForm.qqGroupLink);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.email != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, supportContactForm.email);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.hours != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, supportContactForm.hours);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.note != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, supportContactForm.note);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.baseRevision != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, supportContactForm.baseRevision);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.totp != null) {
                // totp and idempotencyKey are written under the same rule as the other fields,
                // even though toString omits them.
                beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, supportContactForm.totp);
            }
            if (beginStructure.shouldEncodeDefaults(descriptor) || supportContactForm.idempotencyKey != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, supportContactForm.idempotencyKey);
            }
            // Closes the structure after all ten elements have been considered in index order.
            beginStructure.endStructure(descriptor);
        }
    }
}
