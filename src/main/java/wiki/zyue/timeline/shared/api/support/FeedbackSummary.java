/*
 * Describes one feedback thread for a list view: identifiers, category, status, last author,
 * timestamps, summary text and counters, along with its serializer. Decoding collects elements by
 * index into locals and sets one bit per element in a seen mask. It passes the mask to the
 * serializer constructor, which throws through MissingFields when any of the six required elements
 * is absent and fills the six optional ones with defaults. Encoding always writes the required
 * elements and writes optional ones only when they differ from those defaults or the encoder asks
 * for defaults. copy builds a new instance that can replace only status and lastActivityAt.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CategoryEnum;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MessageAuthor;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StatusEnum;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable FeedbackSummary. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x6F.
 */
@WithSerializer
public final class FeedbackSummary {
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton as Companion.serializer().
     */
    public static KSerializer<FeedbackSummary> serializer() {
        return $serializer.INSTANCE;
    }
    public final String id;
    public final String number;
    public final CategoryEnum type;
    public final StatusEnum status;
    /**
     * The only nullable element; its serializer at index 4 is wrapped with makeNullable.
     */
    public final MessageAuthor lastAuthor;
    public final long lastActivityAt;
    public final long createdAt;
    public final String summary;
    public final int unreadReplies;
    public final int screenshots;
    public final boolean hasDiagnostics;
    public final int replies;

    public FeedbackSummary(String id, String number, CategoryEnum type, StatusEnum status, MessageAuthor lastAuthor, long lastActivityAt, long createdAt, String summary, int unreadReplies, int screenshots, boolean hasDiagnostics, int replies) {
        this.id = id;
        this.number = number;
        this.type = type;
        this.status = status;
        this.lastAuthor = lastAuthor;
        this.lastActivityAt = lastActivityAt;
        this.createdAt = createdAt;
        this.summary = summary;
        this.unreadReplies = unreadReplies;
        this.screenshots = screenshots;
        this.hasDiagnostics = hasDiagnostics;
        this.replies = replies;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public FeedbackSummary(int seen, String id, String number, CategoryEnum type, StatusEnum status, MessageAuthor lastAuthor, long lastActivityAt, long createdAt, String summary, int unreadReplies, int screenshots, boolean hasDiagnostics, int replies) {
        // 111 is 0x6F, meaning bits 0, 1, 2, 3, 5 and 6: id, number, type, status, lastActivityAt
        // and createdAt. Example: input lacking only createdAt gives seen 0xFBF, and 0xFBF & 111
        // is 0x2F (47), which is not 111, so throwMissingFields reports the gap using the
        // descriptor.
        if (111 != (seen & 111)) {
            MissingFields.throwMissingFields(seen, 111, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required elements are stored exactly as decoded with no default, because the check above
        // guarantees each was seen.
        this.id = id;
        this.number = number;
        this.type = type;
        this.status = status;
        this.lastAuthor = (seen & 0x10) == 0 ? null : lastAuthor;
        this.lastActivityAt = lastActivityAt;
        this.createdAt = createdAt;
        // Optional defaults are a null author, an empty summary, zero counters and false for
        // hasDiagnostics; serialize compares against these same values before omitting an element.
        this.summary = (seen & 0x80) == 0 ? "" : summary;
        this.unreadReplies = (seen & 0x100) == 0 ? 0 : unreadReplies;
        this.screenshots = (seen & 0x200) == 0 ? 0 : screenshots;
        this.hasDiagnostics = (seen & 0x400) == 0 ? false : hasDiagnostics;
        this.replies = (seen & 0x800) == 0 ? 0 : replies;
    }

    // Copies summary; set bits of mask keep the summary's own value instead of the argument.
    public static FeedbackSummary copy(FeedbackSummary summary, StatusEnum status, long lastActivityAt, int mask) {
        // Example: copy(s, newStatus, t, 0x20) takes newStatus but keeps s.lastActivityAt. Mask 0
        // takes both arguments, and mask 0x28 yields a copy equal to s. Bits other than 0x8 and
        // 0x20 have no effect, and every other field always comes from summary.
        return new FeedbackSummary(summary.id, summary.number, summary.type,
                (mask & 0x8) != 0 ? summary.status : status,
                summary.lastAuthor,
                (mask & 0x20) != 0 ? summary.lastActivityAt : lastActivityAt,
                summary.createdAt, summary.summary, summary.unreadReplies, summary.screenshots, summary.hasDiagnostics,
                summary.replies);
    }

    @Override
    public final String toString() {
        return "FeedbackSummary(" + "id=" + this.id + ", number=" + this.number + ", type=" + this.type + ", status=" + this.status + ", lastAuthor=" + this.lastAuthor + ", lastActivityAt=" + this.lastActivityAt + ", createdAt=" + this.createdAt + ", summary=" + this.summary + ", unreadReplies=" + this.unreadReplies + ", screenshots=" + this.screenshots + ", hasDiagnostics=" + this.hasDiagnostics + ", replies=" + this.replies + ")";
    }

    @Override
    public final int hashCode() {
        // Combines all twelve fields in declaration order with multiplier 31, using the same
        // fields as equals so that equal instances hash alike.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.number);
        result = result * 31 + java.util.Objects.hashCode(this.type);
        result = result * 31 + java.util.Objects.hashCode(this.status);
        result = result * 31 + java.util.Objects.hashCode(this.lastAuthor);
        result = result * 31 + Long.hashCode(this.lastActivityAt);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + java.util.Objects.hashCode(this.summary);
        result = result * 31 + Integer.hashCode(this.unreadReplies);
        result = result * 31 + Integer.hashCode(this.screenshots);
        result = result * 31 + Boolean.hashCode(this.hasDiagnostics);
        result = result * 31 + Integer.hashCode(this.replies);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackSummary)) {
            return false;
        }
        FeedbackSummary other = (FeedbackSummary) object;
        // Object fields go through Objects2.areEqual and primitive fields through ==, covering the
        // same twelve fields as hashCode.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.number, other.number)
                && Objects2.areEqual(this.type, other.type)
                && Objects2.areEqual(this.status, other.status)
                && Objects2.areEqual(this.lastAuthor, other.lastAuthor)
                && this.lastActivityAt == other.lastActivityAt
                && this.createdAt == other.createdAt
                && Objects2.areEqual(this.summary, other.summary)
                && this.unreadReplies == other.unreadReplies
                && this.screenshots == other.screenshots
                && this.hasDiagnostics == other.hasDiagnostics
                && this.replies == other.replies;
    }

    public static final class Companion {
        public static KSerializer<FeedbackSummary> serializer() {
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
            // The index order must follow the descriptor and the deserialize switch. type and
            // status use their enums' companion serializers, and lastAuthor's serializer is made
            // nullable so a null author can be written and read.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CategoryEnum.Companion.serializer(), StatusEnum.Companion.serializer(), ComposeUtils2.makeNullable(MessageAuthor.Companion.serializer()), LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final FeedbackSummary deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String id = null;
            String number = null;
            CategoryEnum type = null;
            StatusEnum status = null;
            MessageAuthor lastAuthor = null;
            long lastActivityAt = 0L;
            long createdAt = 0L;
            String summary = null;
            int unreadReplies = 0;
            int screenshots = 0;
            boolean hasDiagnostics = false;
            int replies = 0;
            while (true) {
                // The loop runs until -1; each case stores its value and sets bit 1 << index, so
                // index 8, for example, sets 0x100.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new FeedbackSummary(seen, id, number, type, status, lastAuthor, lastActivityAt, createdAt, summary, unreadReplies, screenshots, hasDiagnostics, replies);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        number = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        // The enum elements go through the general element path with their own
                        // serializers, passing in the current value as the previous one.
                        type = (CategoryEnum) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], type);
                        seen |= 0x4;
                        break;
                    case 3:
                        status = (StatusEnum) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], status);
                        seen |= 0x8;
                        break;
                    case 4:
                        lastAuthor = (MessageAuthor) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], lastAuthor);
                        seen |= 0x10;
                        break;
                    case 5:
                        lastActivityAt = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        createdAt = composite.decodeLongElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        summary = composite.decodeStringElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        unreadReplies = composite.decodeIntElement(serialDescriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        screenshots = composite.decodeIntElement(serialDescriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        hasDiagnostics = composite.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        replies = composite.decodeIntElement(serialDescriptor, 11);
                        seen |= 0x800;
                        break;
                    default:
                        // Any index past 11 is reported, and the null return is reached only if
                        // the reporter returns.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            FeedbackSummary value = (FeedbackSummary) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // The required elements are written unconditionally, in index order.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.number);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.type);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.status);
            // lastAuthor is omitted when null unless the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.lastAuthor != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.lastAuthor);
            }
            composite.encodeLongElement(serialDescriptor, 5, value.lastActivityAt);
            composite.encodeLongElement(serialDescriptor, 6, value.createdAt);
            // Example: summary "" with unreadReplies 3 writes element 8 but omits element 7; on
            // decoding, bit 0x80 stays clear, so summary is filled back with "".
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.summary, "")) {
                composite.encodeStringElement(serialDescriptor, 7, value.summary);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.unreadReplies != 0) {
                composite.encodeIntElement(8, value.unreadReplies, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.screenshots != 0) {
                composite.encodeIntElement(9, value.screenshots, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.hasDiagnostics != false) {
                composite.encodeBooleanElement(serialDescriptor, 10, value.hasDiagnostics);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.replies != 0) {
                composite.encodeIntElement(11, value.replies, serialDescriptor);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // Twelve elements, where false marks required and true optional; the false entries are
            // exactly the bits of 0x6F checked in the constructor, so changing one means updating
            // that mask too.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackSummary", INSTANCE, 12);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("number", false);
            recordDescriptor.addElement("type", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("lastAuthor", true);
            recordDescriptor.addElement("lastActivityAt", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("summary", true);
            recordDescriptor.addElement("unreadReplies", true);
            recordDescriptor.addElement("screenshots", true);
            recordDescriptor.addElement("hasDiagnostics", true);
            recordDescriptor.addElement("replies", true);
            descriptor = recordDescriptor;
        }
    }
}
