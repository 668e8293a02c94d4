/*
 * Holds one support issue's thread as an immutable value of thirteen fields, and converts it to
 * and from kotlinx.serialization formats through the nested $serializer. Decoding goes through
 * deserialize, which records each element it reads as a bit in an int and hands that mask to the
 * mask-taking constructor. There the first seven elements must all be present, and the other six
 * fall back to null, 0, false or EmptyList.INSTANCE. Encoding mirrors this by leaving out those
 * six when they hold those same fallback values, unless the encoder asks for defaults. copy and
 * the defaults constructor reuse the same bit positions to choose which fields come from their
 * arguments.
 */
package wiki.zyue.timeline.shared.api.support;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CategoryEnum;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializableClass;
import unnamed.SerializationSupport;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StatusEnum;
import unnamed.StringSerializer;
import unnamed.Utils;

/**
 * One issue's full thread.
 */
@SerializableClass
public final class FeedbackDetail {
    /**
     * Shared Companion whose serializer method returns the same $serializer.INSTANCE as the static
     * serializer below.
     */
    public static final Companion Companion = new Companion();

    /**
     * Returns the one shared serializer object, so every caller encodes and decodes against the
     * same descriptor.
     */
    public static KSerializer<FeedbackDetail> serializer() {
        return $serializer.INSTANCE;
    }
    /** Lazily created serializers of the type, status and messages elements, by element index. */
    public static final Lazy[] $childSerializers;
    public final String id;
    public final String number;
    public final CategoryEnum type;
    public final StatusEnum status;
    public final long createdAt;
    public final long lastActivityAt;
    public final String description;
    /**
     * Nullable. null is both the decode default and the value that makes serialize skip this
     * element.
     */
    public final String contact;
    /**
     * Defaults to 0 when absent from decoded input, and both boolean flags below default to false.
     */
    public final int screenshots;
    public final boolean screenshotsExpired;
    public final boolean hasDiagnostics;
    /**
     * Raw List whose element handling comes from $childSerializers[11]. When absent on decode it
     * becomes EmptyList.INSTANCE, not null.
     */
    public final List messages;
    /**
     * Nullable. Only null counts as its default, so 0L is still written out.
     */
    public final Long readUpTo;

    static {
        SerializerSupplier typeSerializer = new SerializerSupplier(14);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slot index equals element index. Only 2 (type), 3 (status) and 11 (messages) hold
        // entries; the other slots stay null because childSerializers, deserialize and serialize
        // use fixed serializers for those elements.
        $childSerializers = new Lazy[]{null, null, SerializationSupport.lazy(mode, typeSerializer),
                SerializationSupport.lazy(mode, new SerializerSupplier(15)), null, null, null, null, null, null, null,
                SerializationSupport.lazy(mode, new SerializerSupplier(16)), null};
    }

    /**
     * Stores every argument as given, with no checks. hashCode calls methods directly on id,
     * number, type, status, description and messages, so those must be non-null for it to work;
     * contact and readUpTo may be null.
     */
    public FeedbackDetail(String id, String number, CategoryEnum type, StatusEnum status, long createdAt, long lastActivityAt, String description, String contact, int screenshots, boolean screenshotsExpired, boolean hasDiagnostics, List messages, Long readUpTo) {
        super();
        this.id = id;
        this.number = number;
        this.type = type;
        this.status = status;
        this.createdAt = createdAt;
        this.lastActivityAt = lastActivityAt;
        this.description = description;
        this.contact = contact;
        this.screenshots = screenshots;
        this.screenshotsExpired = screenshotsExpired;
        this.hasDiagnostics = hasDiagnostics;
        this.messages = messages;
        this.readUpTo = readUpTo;
    }

    /**
     * Uses the default for contact (0x80), screenshots (0x100) and hasDiagnostics (0x400) where that bit of
     * {@code defaults} is set; screenshotsExpired is always false.
     */
    public FeedbackDetail(String id, String number, CategoryEnum type, StatusEnum status, long createdAt, long lastActivityAt, String description, String contact, int screenshots, boolean hasDiagnostics, List messages, Long readUpTo, int defaults) {
        // Example: defaults = 0x180 replaces contact with null and screenshots with 0 but keeps
        // hasDiagnostics from its argument. The 0x200 bit, which would be screenshotsExpired, is
        // never looked at.
        this(id, number, type, status, createdAt, lastActivityAt, description, (defaults & 0x80) != 0 ? null : contact,
                (defaults & 0x100) != 0 ? 0 : screenshots, false, (defaults & 0x400) != 0 ? false : hasDiagnostics,
                messages, readUpTo);
    }

    /**
     * Used by the serializer; {@code seen} has a bit for each decoded element, the first seven are required and
     * the others fall back to their defaults.
     */
    public FeedbackDetail(int seen, String id, String number, CategoryEnum type, StatusEnum status, long createdAt, long lastActivityAt, String description, String contact, int screenshots, boolean screenshotsExpired, boolean hasDiagnostics, List list, Long readUpTo) {
        super();
        // 127 is the set of bits for elements 0 to 6. Example: input missing description decodes
        // with seen = 63, and 63 & 127 = 63, which is not 127, so the missing-field error is
        // raised with the seen mask, the required mask and the descriptor.
        if (127 != (seen & 127)) {
            SerializationSupport.throwMissingFieldException(seen, 127, FeedbackDetail.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.number = number;
            this.type = type;
            this.status = status;
            this.createdAt = createdAt;
            this.lastActivityAt = lastActivityAt;
            this.description = description;
            // Bits 128 to 4096 belong to elements 7 to 12. A clear bit means the element was
            // absent, so the placeholder argument is ignored and the field takes the same default
            // that serialize checks before omitting it.
            if ((seen & 128) == 0) {
                this.contact = null;
            } else {
                this.contact = contact;
            }
            if ((seen & 256) == 0) {
                this.screenshots = 0;
            } else {
                this.screenshots = screenshots;
            }
            if ((seen & 512) == 0) {
                this.screenshotsExpired = false;
            } else {
                this.screenshotsExpired = screenshotsExpired;
            }
            if ((seen & 1024) == 0) {
                this.hasDiagnostics = false;
            } else {
                this.hasDiagnostics = hasDiagnostics;
            }
            List messages;
            if ((seen & 2048) == 0) {
                // An absent messages element becomes EmptyList.INSTANCE, never null, which is the
                // value serialize compares against.
                messages = EmptyList.INSTANCE;
            } else {
                messages = list;
            }
            this.messages = messages;
            if ((seen & 4096) == 0) {
                this.readUpTo = null;
            } else {
                this.readUpTo = readUpTo;
            }
        }
    }

    /**
     * Copies {@code detail}, taking status (0x8), lastActivityAt (0x20), messages (0x800) and readUpTo (0x1000)
     * from the arguments unless that bit of {@code keepMask} is set.
     */
    public static FeedbackDetail copy(FeedbackDetail detail, StatusEnum status, long lastActivityAt, ArrayList messages, Long readUpTo, int keepMask) {
        // Example: keepMask = 0x1020 keeps lastActivityAt and readUpTo from detail while status
        // and messages come from the arguments; keepMask = 0 takes all four from the arguments.
        // These are the same element bits deserialize sets, and every other field is always copied
        // from detail.
        String id = detail.id;
        String number = detail.number;
        CategoryEnum type = detail.type;
        StatusEnum newStatus = (keepMask & 8) != 0 ? detail.status : status;
        long createdAt = detail.createdAt;
        long newLastActivityAt = (keepMask & 0x20) != 0 ? detail.lastActivityAt : lastActivityAt;
        String description = detail.description;
        String contact = detail.contact;
        int screenshots = detail.screenshots;
        boolean screenshotsExpired = detail.screenshotsExpired;
        boolean hasDiagnostics = detail.hasDiagnostics;
        List newMessages;
        if ((keepMask & 0x800) != 0) {
            // Keeping the old list shares the same list object with detail rather than building a
            // new one.
            newMessages = detail.messages;
        } else {
            newMessages = messages;
        }
        Long newReadUpTo = (keepMask & 0x1000) != 0 ? detail.readUpTo : readUpTo;
        return new FeedbackDetail(id, number, type, newStatus, createdAt, newLastActivityAt, description, contact,
                screenshots, screenshotsExpired, hasDiagnostics, newMessages, newReadUpTo);
    }

    /**
     * Reads all thirteen fields in declaration order and joins them as name=value pairs. Nested
     * values such as messages and the enums print through their own toString.
     */
    public String toString() {
        String id = this.id;
        String number = this.number;
        CategoryEnum type = this.type;
        StatusEnum status = this.status;
        long createdAt = this.createdAt;
        long lastActivityAt = this.lastActivityAt;
        String description = this.description;
        String contact = this.contact;
        int screenshots = this.screenshots;
        boolean screenshotsExpired = this.screenshotsExpired;
        boolean hasDiagnostics = this.hasDiagnostics;
        List messages = this.messages;
        Long readUpTo = this.readUpTo;
        return "FeedbackDetail(id=" + id + ", number=" + number + ", type=" + type + ", status=" + status + ", createdAt=" + createdAt + ", lastActivityAt=" + lastActivityAt + ", description=" + description + ", contact=" + contact + ", screenshots=" + screenshots + ", screenshotsExpired=" + screenshotsExpired + ", hasDiagnostics=" + hasDiagnostics + ", messages=" + messages + ", readUpTo=" + readUpTo + ")";
    }

    /**
     * Folds all thirteen fields in declaration order with the 31 multiplier, over the same fields
     * equals compares, so equal objects hash alike. A null contact or readUpTo contributes 0.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.number.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.lastActivityAt);
        result = result * 31 + this.description.hashCode();
        result = result * 31 + (this.contact == null ? 0 : this.contact.hashCode());
        result = result * 31 + Integer.hashCode(this.screenshots);
        result = result * 31 + Boolean.hashCode(this.screenshotsExpired);
        result = result * 31 + Boolean.hashCode(this.hasDiagnostics);
        result = result * 31 + this.messages.hashCode();
        result = result * 31 + (this.readUpTo == null ? 0 : this.readUpTo.hashCode());
        return result;
    }

    /**
     * Compares fields in declaration order and stops at the first difference. type and status are
     * compared by reference, the longs, int and booleans by value, and the rest through
     * Objects2.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackDetail)) {
            return false;
        } else {
            FeedbackDetail detail = (FeedbackDetail) other;
            if (!Objects2.areEqual(this.id, detail.id)) {
                return false;
            } else if (!Objects2.areEqual(this.number, detail.number)) {
                return false;
            } else if (this.type != detail.type) {
                return false;
            } else if (this.status != detail.status) {
                return false;
            } else if (this.createdAt != detail.createdAt) {
                return false;
            } else if (this.lastActivityAt != detail.lastActivityAt) {
                return false;
            } else if (!Objects2.areEqual(this.description, detail.description)) {
                return false;
            } else if (!Objects2.areEqual(this.contact, detail.contact)) {
                return false;
            } else if (this.screenshots != detail.screenshots) {
                return false;
            } else if (this.screenshotsExpired != detail.screenshotsExpired) {
                return false;
            } else if (this.hasDiagnostics != detail.hasDiagnostics) {
                return false;
            } else if (!Objects2.areEqual(this.messages, detail.messages)) {
                return false;
            } else {
                return Objects2.areEqual(this.readUpTo, detail.readUpTo);
            }
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is assigned before the static block below runs, so the descriptor is built with
         * a non-null serializer reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices used everywhere else: $childSerializers,
            // childSerializers, the decode switch and the encode calls all use 0 to 12 in this
            // order.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackDetail", INSTANCE, 13);
            // Elements registered with false are required; the seven before contact make up the
            // 127 mask checked in the mask constructor.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("number", false);
            recordDescriptor.addElement("type", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("lastActivityAt", false);
            recordDescriptor.addElement("description", false);
            // From contact on, elements are registered as optional. These six are the ones the
            // mask constructor defaults and serialize may omit.
            recordDescriptor.addElement("contact", true);
            recordDescriptor.addElement("screenshots", true);
            recordDescriptor.addElement("screenshotsExpired", true);
            recordDescriptor.addElement("hasDiagnostics", true);
            recordDescriptor.addElement("messages", true);
            recordDescriptor.addElement("readUpTo", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point. A value that is not a FeedbackDetail fails the cast with
            // ClassCastException.
            serialize(encoder, (FeedbackDetail) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a fresh array on each call, with one serializer per element index. contact
            // and readUpTo are wrapped by Utils.nullable, matching the nullable decode and encode
            // calls used for those two elements.
            Lazy[] lazySerializers = FeedbackDetail.$childSerializers;
            Object[] serializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = lazySerializers[2].getValue();
            serializers[3] = lazySerializers[3].getValue();
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[4] = longSerializer;
            serializers[5] = longSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = Utils.nullable(stringSerializer);
            serializers[8] = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[9] = booleanSerializer;
            serializers[10] = booleanSerializer;
            serializers[11] = lazySerializers[11].getValue();
            serializers[12] = Utils.nullable(longSerializer);
            return (KSerializer[]) serializers;
        }

        @Override
        public final FeedbackDetail deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = FeedbackDetail.$childSerializers;
            // Locals start at placeholders. For optional elements these only matter if their bit
            // gets set, and the mask constructor rejects the result if any required bit is
            // missing.
            long createdAt = 0L;
            long lastActivityAt = 0L;
            Long readUpTo = null;
            boolean reading = true;
            String contact = null;
            List messages = null;
            int seen = 0;
            String id = null;
            String number = null;
            CategoryEnum type = null;
            StatusEnum status = null;
            String description = null;
            int screenshots = 0;
            boolean screenshotsExpired = false;
            boolean hasDiagnostics = false;
            while (reading) {
                // -1 ends the loop, and indices 0 to 12 each decode one element and set its bit.
                // An element seen twice just overwrites the earlier value, and any other index
                // raises the unknown-field error.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        number = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The current local is passed as the last argument, so a repeated type
                        // element is given the value read before it; status and messages do the
                        // same.
                        type = (CategoryEnum) input.decodeSerializableElement(descriptor, 2,
                                (KSerializer) lazySerializers[2].getValue(), type);
                        seen |= 4;
                        continue;
                    case 3:
                        status = (StatusEnum) input.decodeSerializableElement(descriptor, 3,
                                (KSerializer) lazySerializers[3].getValue(), status);
                        seen |= 8;
                        continue;
                    case 4:
                        createdAt = input.decodeLongElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        lastActivityAt = input.decodeLongElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        description = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        // Decoded as nullable, so an explicit null for contact still sets bit 0x80
                        // and leaves contact null.
                        contact = (String) input.decodeNullableSerializableElement(descriptor, 7,
                                StringSerializer.INSTANCE, contact);
                        seen |= 0x80;
                        continue;
                    case 8:
                        screenshots = input.decodeIntElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        screenshotsExpired = input.decodeBooleanElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        hasDiagnostics = input.decodeBooleanElement(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        messages = (List) input.decodeSerializableElement(descriptor, 11,
                                (KSerializer) lazySerializers[11].getValue(), messages);
                        seen |= 0x800;
                        continue;
                    case 12:
                        readUpTo = (Long) input.decodeNullableSerializableElement(descriptor, 12,
                                LongSerializer.INSTANCE, readUpTo);
                        seen |= 0x1000;
                        continue;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            // endStructure runs only after the loop sees -1. The object is then built through the
            // mask constructor, which checks required elements and fills defaults.
            input.endStructure(descriptor);
            return new FeedbackDetail(seen, id, number, type, status, createdAt, lastActivityAt, description, contact,
                    screenshots, screenshotsExpired, hasDiagnostics, messages, readUpTo);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FeedbackDetail detail) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Required elements 0 to 6 are always written in index order; the optional ones follow
            // under the checks below.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = FeedbackDetail.$childSerializers;
            String id = detail.id;
            Long readUpTo = detail.readUpTo;
            List messages = detail.messages;
            boolean hasDiagnostics = detail.hasDiagnostics;
            boolean screenshotsExpired = detail.screenshotsExpired;
            int screenshots = detail.screenshots;
            String contact = detail.contact;
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, detail.number);
            output.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), detail.type);
            output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), detail.status);
            output.encodeLongElement(descriptor, 4, detail.createdAt);
            output.encodeLongElement(descriptor, 5, detail.lastActivityAt);
            output.encodeStringElement(descriptor, 6, detail.description);
            // Optional elements are written only when they differ from their defaults, unless defaults are encoded.
            if (output.shouldEncodeDefaults(descriptor) || contact != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, contact);
            }
            if (output.shouldEncodeDefaults(descriptor) || screenshots != 0) {
                // encodeIntAt takes the index first, then the value, and the descriptor last,
                // unlike the other element writes here.
                output.encodeIntAt(8, screenshots, descriptor);
            }
            if (output.shouldEncodeDefaults(descriptor) || screenshotsExpired) {
                output.encodeBooleanElement(descriptor, 9, screenshotsExpired);
            }
            if (output.shouldEncodeDefaults(descriptor) || hasDiagnostics) {
                output.encodeBooleanElement(descriptor, 10, hasDiagnostics);
            }
            // Only a list that Objects2.areEqual reports equal to EmptyList.INSTANCE is skipped.
            // That is the value deserialize substitutes when messages is absent, so an omitted
            // list comes back the same way.
            if (output.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(messages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 11, (KSerializer) lazySerializers[11].getValue(), messages);
            }
            if (output.shouldEncodeDefaults(descriptor) || readUpTo != null) {
                // Example: readUpTo = null is left out and decodes back to null, while readUpTo =
                // 0L is written.
                output.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, readUpTo);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Same serializer as FeedbackDetail.serializer(), reachable through the Companion field.
         */
        public static KSerializer<FeedbackDetail> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
