/*
 * Summarises one feedback thread as an immutable row, with a kotlinx.serialization serializer for
 * it. The row holds identifiers, category, status, last author, summary text, the submitting user
 * and nickname, two timestamps and an unread count. deserialize reads up to eleven elements in any
 * order, sets bit (1 << index) in seen for each, and passes the mask to the twelve-argument
 * constructor. That constructor requires seven elements and fills the four optional fields
 * (lastAuthor, summary, nickname, unread) with null, the empty string, null and 0 when their bits
 * are clear. serialize omits exactly those four when they hold those defaults, unless the format
 * asks for defaults, so omitted values decode back to an equal object.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
 * Serializable FeedbackListItem. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x34F.
 */
@WithSerializer
public final class FeedbackListItem {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String number;
    public final CategoryEnum type;
    public final StatusEnum status;
    /**
     * Defaults to null when absent from input, and the writer skips it while it is null.
     */
    public final MessageAuthor lastAuthor;
    public final String summary;
    public final String userId;
    public final String nickname;
    public final long createdAt;
    public final long lastActivityAt;
    /**
     * A plain int counter whose default 0 is left out on write and restored on read.
     */
    public final int unread;

    public FeedbackListItem(String id, String number, CategoryEnum type, StatusEnum status, MessageAuthor lastAuthor, String summary, String userId, String nickname, long createdAt, long lastActivityAt, int unread) {
        this.id = id;
        this.number = number;
        this.type = type;
        this.status = status;
        this.lastAuthor = lastAuthor;
        this.summary = summary;
        this.userId = userId;
        this.nickname = nickname;
        this.createdAt = createdAt;
        this.lastActivityAt = lastActivityAt;
        this.unread = unread;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public FeedbackListItem(int seen, String id, String number, CategoryEnum type, StatusEnum status, MessageAuthor lastAuthor, String summary, String userId, String nickname, long createdAt, long lastActivityAt, int unread) {
        // 847 = 0x34F = bits 0, 1, 2, 3, 6, 8 and 9: id, number, type, status, userId, createdAt
        // and lastActivityAt. Example: input with every element but userId gives seen = 0x7BF, and
        // 0x7BF & 847 = 0x30F, which is not 847, so the missing-fields path runs.
        if (847 != (seen & 847)) {
            MissingFields.throwMissingFields(seen, 847, $serializer.INSTANCE.getDescriptor());
            // Keeps construction from proceeding with incomplete input even if the call above
            // returns.
            throw null;
        }
        this.id = id;
        this.number = number;
        this.type = type;
        this.status = status;
        // For each optional field a clear bit means the element was absent, and the default is
        // stored whatever the argument holds. For example, seen = 0x34F yields lastAuthor null,
        // summary "", nickname null and unread 0.
        this.lastAuthor = (seen & 0x10) == 0 ? null : lastAuthor;
        this.summary = (seen & 0x20) == 0 ? "" : summary;
        this.userId = userId;
        this.nickname = (seen & 0x80) == 0 ? null : nickname;
        this.createdAt = createdAt;
        this.lastActivityAt = lastActivityAt;
        this.unread = (seen & 0x400) == 0 ? 0 : unread;
    }

    @Override
    public final String toString() {
        return "FeedbackListItem(" + "id=" + this.id + ", number=" + this.number + ", type=" + this.type + ", status=" + this.status + ", lastAuthor=" + this.lastAuthor + ", summary=" + this.summary + ", userId=" + this.userId + ", nickname=" + this.nickname + ", createdAt=" + this.createdAt + ", lastActivityAt=" + this.lastActivityAt + ", unread=" + this.unread + ")";
    }

    @Override
    public final int hashCode() {
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.number);
        result = result * 31 + java.util.Objects.hashCode(this.type);
        result = result * 31 + java.util.Objects.hashCode(this.status);
        result = result * 31 + java.util.Objects.hashCode(this.lastAuthor);
        result = result * 31 + java.util.Objects.hashCode(this.summary);
        result = result * 31 + java.util.Objects.hashCode(this.userId);
        result = result * 31 + java.util.Objects.hashCode(this.nickname);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.lastActivityAt);
        // All eleven fields are folded in declaration order with multiplier 31; equals compares
        // the same eleven fields, so equal rows hash alike.
        result = result * 31 + Integer.hashCode(this.unread);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackListItem)) {
            return false;
        }
        FeedbackListItem other = (FeedbackListItem) object;
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.number, other.number)
                && Objects2.areEqual(this.type, other.type)
                && Objects2.areEqual(this.status, other.status)
                && Objects2.areEqual(this.lastAuthor, other.lastAuthor)
                && Objects2.areEqual(this.summary, other.summary)
                && Objects2.areEqual(this.userId, other.userId)
                && Objects2.areEqual(this.nickname, other.nickname)
                && this.createdAt == other.createdAt
                && this.lastActivityAt == other.lastActivityAt
                && this.unread == other.unread;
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
            // Eleven serializers, one per index; indexes 4 and 7 are wrapped by makeNullable for
            // lastAuthor and nickname. deserialize and serialize fetch serializers[2], [3], [4]
            // and [7] by position, so reordering this array would send those elements through the
            // wrong serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CategoryEnum.Companion.serializer(), StatusEnum.Companion.serializer(), ComposeUtils2.makeNullable(MessageAuthor.Companion.serializer()), StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final FeedbackListItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String id = null;
            String number = null;
            CategoryEnum type = null;
            StatusEnum status = null;
            // Locals start at null or 0. For the optional fields these placeholders never decide
            // the result, because the constructor substitutes defaults whenever a bit is clear.
            MessageAuthor lastAuthor = null;
            String summary = null;
            String userId = null;
            String nickname = null;
            long createdAt = 0L;
            long lastActivityAt = 0L;
            int unread = 0;
            // Reads indexes until the decoder returns -1. The order is whatever the decoder
            // yields, and each case sets the bit matching its index.
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new FeedbackListItem(seen, id, number, type, status, lastAuthor, summary, userId, nickname, createdAt, lastActivityAt, unread);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        number = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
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
                        summary = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        userId = composite.decodeStringElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        // nickname is read through serializers[7] rather than decodeStringElement,
                        // unlike the other string elements.
                        nickname = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], nickname);
                        seen |= 0x80;
                        break;
                    case 8:
                        createdAt = composite.decodeLongElement(serialDescriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        lastActivityAt = composite.decodeLongElement(serialDescriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        unread = composite.decodeIntElement(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    default:
                        // Indexes other than -1 and 0 through 10 are reported as unknown; null is
                        // returned only if the report does not throw.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            FeedbackListItem value = (FeedbackListItem) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.number);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.type);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.status);
            // Each optional element is written only when it differs from its constructor default
            // or the format asks for defaults; the required elements in between are written
            // unconditionally.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.lastAuthor != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.lastAuthor);
            }
            // An empty summary is left out; on decode the clear 0x20 bit restores "", so equality
            // survives the round trip.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.summary, "")) {
                composite.encodeStringElement(serialDescriptor, 5, value.summary);
            }
            composite.encodeStringElement(serialDescriptor, 6, value.userId);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.nickname != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, serializers[7], value.nickname);
            }
            composite.encodeLongElement(serialDescriptor, 8, value.createdAt);
            composite.encodeLongElement(serialDescriptor, 9, value.lastActivityAt);
            // An unread count of 0 matches the default and is omitted; any other value, including
            // a negative one, is written.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.unread != 0) {
                composite.encodeIntElement(10, value.unread, serialDescriptor);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // Eleven elements in field order. The four marked true (indexes 4, 5, 7 and 10) are
            // the optional bits 0x10, 0x20, 0x80 and 0x400 left out of the required mask 847.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackListItem", INSTANCE, 11);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("number", false);
            recordDescriptor.addElement("type", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("lastAuthor", true);
            recordDescriptor.addElement("summary", true);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("nickname", true);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("lastActivityAt", false);
            recordDescriptor.addElement("unread", true);
            descriptor = recordDescriptor;
        }
    }
}
