/*
 * Holds the full admin view of one feedback ticket, with submitter, device, content, attached
 * lists and status flags, and converts it to and from any kotlinx.serialization format. The nested
 * $serializer writes elements in index order 0 to 27 against a fixed descriptor, and reads them
 * back in whatever order the decoder reports. While reading it records each element it sees as one
 * bit of an int, bit i for element i. The constructor that takes that int rejects a record missing
 * any required element and fills absent optional ones with null, false or EmptyList.INSTANCE.
 * Element indexes, bit masks, descriptor entries and slots in serializers must all stay aligned
 * when fields change.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CategoryEnum;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StatusEnum;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackAdminDetail {
    /**
     * Singleton whose serializer() hands out $serializer.INSTANCE, so callers can obtain the
     * serializer from the class itself.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required element 0, written under the serial name "id"; hashCode calls hashCode() on it
     * directly, so it must never be null.
     */
    public final String feedbackId;
    /**
     * Required element 1, serialized as "number".
     */
    public final String ticketNumber;
    /**
     * Required element 2. Because it is a primitive long, an absent value cannot be told from zero
     * by the field itself, so the seen bit is what rejects a record without it.
     */
    public final long createdAt;
    /**
     * Optional element 3; stays null when the input omits it, and is skipped on output while null
     * unless defaults are encoded.
     */
    public final Long clientCreatedAt;
    public final String userId;
    public final String nickname;
    public final String memberTier;
    /**
     * Required element 7, serialized as "type" through the lazy serializer in slot 7. equals
     * compares it by identity, which suits enum constants.
     */
    public final CategoryEnum feedbackType;
    /**
     * Required element 8, read and written through the lazy serializer in slot 8.
     */
    public final StatusEnum status;
    public final Long closedAt;
    public final String platform;
    public final String appVersion;
    public final String osVersion;
    public final String deviceModel;
    public final String locale;
    public final String deviceId;
    public final String text;
    /**
     * Optional element 17 whose default is false, so a false value and an omitted value decode
     * identically.
     */
    public final boolean hasContact;
    public final String contactMasked;
    /**
     * Raw List for optional element 19; its element type is fixed only by the serializer in slot
     * 19, and an absent value becomes EmptyList.INSTANCE.
     */
    public final List screenshots;
    public final List diagnostics;
    public final List messages;
    public final List notes;
    public final List requests;
    public final List history;
    /**
     * Optional elements 25 and 26 default to false and are omitted on output while false, unless
     * defaults are encoded.
     */
    public final boolean userFollowUp;
    public final boolean contentDeleted;
    /**
     * Last element, index 27, which sets bit 134217728 (1 shl 27) in the seen mask; its default is
     * EmptyList.INSTANCE and hashCode dereferences it directly, so it must never be null.
     */
    public final List relatedErrors;
    // Lazily created element serializers; null where a built-in serializer is used instead.
    public static final LazySerializer[] serializers = new LazySerializer[]{null, null, null, null, null, null, null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(4)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(5)), null, null, null, null, null, null, null, null, null, null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(6)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(7)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(8)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(9)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(10)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(11)), null, null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(12))};

    @Override
    public final String toString() {
        // Labels three fields by their serial names rather than their field names: feedbackId
        // prints as id, ticketNumber as number and feedbackType as type. Every field is included,
        // so the output can be long and can contain the user text and device details.
        return "FeedbackAdminDetail(id=" + feedbackId + ", number=" + ticketNumber + ", createdAt=" + createdAt + ", clientCreatedAt=" + clientCreatedAt + ", userId=" + userId + ", nickname=" + nickname + ", memberTier=" + memberTier + ", type=" + feedbackType + ", status=" + status + ", closedAt=" + closedAt + ", platform=" + platform + ", appVersion=" + appVersion + ", osVersion=" + osVersion + ", deviceModel=" + deviceModel + ", locale=" + locale + ", deviceId=" + deviceId + ", text=" + text + ", hasContact=" + hasContact + ", contactMasked=" + contactMasked + ", screenshots=" + screenshots + ", diagnostics=" + diagnostics + ", messages=" + messages + ", notes=" + notes + ", requests=" + requests + ", history=" + history + ", userFollowUp=" + userFollowUp + ", contentDeleted=" + contentDeleted + ", relatedErrors=" + relatedErrors + ")";
    }

    @Override
    public final int hashCode() {
        // Folds every field into one int with multiplier 31, in the same order equals checks them.
        // Equal objects therefore get equal hashes, as long as both methods are changed together.
        int result = HashUtils.mixLong(HashUtils.mixString(this.feedbackId.hashCode() * 31, 31, this.ticketNumber), 31, this.createdAt);
        // Nullable fields add 0 when null. Fields that are never null, such as feedbackId,
        // feedbackType and status, are hashed without a null check, so a null there raises
        // NullPointerException.
        result = HashUtils.mixString((result + (this.clientCreatedAt == null ? 0 : this.clientCreatedAt.hashCode())) * 31, 31, this.userId);
        result = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        result = (result + (this.memberTier == null ? 0 : this.memberTier.hashCode())) * 31;
        result = (this.feedbackType.hashCode() + result) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (result + (this.closedAt == null ? 0 : this.closedAt.hashCode())) * 31;
        result = (result + (this.platform == null ? 0 : this.platform.hashCode())) * 31;
        result = (result + (this.appVersion == null ? 0 : this.appVersion.hashCode())) * 31;
        result = (result + (this.osVersion == null ? 0 : this.osVersion.hashCode())) * 31;
        result = (result + (this.deviceModel == null ? 0 : this.deviceModel.hashCode())) * 31;
        result = (result + (this.locale == null ? 0 : this.locale.hashCode())) * 31;
        result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
        result = HashUtils.mixBoolean((result + (this.text == null ? 0 : this.text.hashCode())) * 31, 31, this.hasContact);
        result = (result + (this.contactMasked != null ? this.contactMasked.hashCode() : 0)) * 31;
        // The six list fields go through mixObject one after another; reordering these calls
        // changes the hash of every existing instance.
        result = HashUtils.mixObject(result, 31, this.screenshots);
        result = HashUtils.mixObject(result, 31, this.diagnostics);
        result = HashUtils.mixObject(result, 31, this.messages);
        result = HashUtils.mixObject(result, 31, this.notes);
        result = HashUtils.mixObject(result, 31, this.requests);
        result = HashUtils.mixObject(result, 31, this.history);
        result = HashUtils.mixBoolean(result, 31, this.userFollowUp);
        result = HashUtils.mixBoolean(result, 31, this.contentDeleted);
        // relatedErrors is added last without a final multiply, ending the chain.
        return this.relatedErrors.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut avoids walking all 28 fields when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // Rejects null and any other type before the cast below; the class is final, so there is
        // no subclass to match.
        if (!(other instanceof FeedbackAdminDetail)) {
            return false;
        }
        FeedbackAdminDetail o = (FeedbackAdminDetail) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Primitives and enums use != and the rest use Objects2.areEqual.
        if (!Objects2.areEqual(this.feedbackId, o.feedbackId)) {
            return false;
        }
        if (!Objects2.areEqual(this.ticketNumber, o.ticketNumber)) {
            return false;
        }
        if (this.createdAt != o.createdAt) {
            return false;
        }
        if (!Objects2.areEqual(this.clientCreatedAt, o.clientCreatedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.userId, o.userId)) {
            return false;
        }
        if (!Objects2.areEqual(this.nickname, o.nickname)) {
            return false;
        }
        if (!Objects2.areEqual(this.memberTier, o.memberTier)) {
            return false;
        }
        if (this.feedbackType != o.feedbackType) {
            return false;
        }
        if (this.status != o.status) {
            return false;
        }
        if (!Objects2.areEqual(this.closedAt, o.closedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.platform, o.platform)) {
            return false;
        }
        if (!Objects2.areEqual(this.appVersion, o.appVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.osVersion, o.osVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceModel, o.deviceModel)) {
            return false;
        }
        if (!Objects2.areEqual(this.locale, o.locale)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceId, o.deviceId)) {
            return false;
        }
        if (!Objects2.areEqual(this.text, o.text)) {
            return false;
        }
        if (this.hasContact != o.hasContact) {
            return false;
        }
        if (!Objects2.areEqual(this.contactMasked, o.contactMasked)) {
            return false;
        }
        if (!Objects2.areEqual(this.screenshots, o.screenshots)) {
            return false;
        }
        if (!Objects2.areEqual(this.diagnostics, o.diagnostics)) {
            return false;
        }
        if (!Objects2.areEqual(this.messages, o.messages)) {
            return false;
        }
        if (!Objects2.areEqual(this.notes, o.notes)) {
            return false;
        }
        if (!Objects2.areEqual(this.requests, o.requests)) {
            return false;
        }
        if (!Objects2.areEqual(this.history, o.history)) {
            return false;
        }
        if (this.userFollowUp != o.userFollowUp) {
            return false;
        }
        if (this.contentDeleted != o.contentDeleted) {
            return false;
        }
        if (!Objects2.areEqual(this.relatedErrors, o.relatedErrors)) {
            return false;
        }
        return true;
    }

    /**
     * Constructs the object from decoded values plus seen0, the mask of elements actually read.
     * Bit i of seen0 stands for element i, and a value whose bit is clear is ignored in favour of
     * the field's default.
     */
    public FeedbackAdminDetail(int seen0, String feedbackId, String ticketNumber, long createdAt, Long clientCreatedAt, String userId, String nickname, String memberTier, CategoryEnum feedbackType, StatusEnum status, Long closedAt, String platform, String appVersion, String osVersion, String deviceModel, String locale, String deviceId, String text, boolean hasContact, String contactMasked, List screenshots, List diagnostics, List messages, List notes, List requests, List history, boolean userFollowUp, boolean contentDeleted, List relatedErrors) {
        // All elements without a default value must have been read.
        if (407 != (seen0 & 407)) {
            // Reports which required bits are missing, using the descriptor to name the elements.
            StateFactory.throwMissingFields(seen0, 407, $serializer.INSTANCE.getDescriptor());
            // Ends this path if throwMissingFields ever returned, so no final field is left
            // unassigned; an actual return would surface as a NullPointerException.
            throw null;
        }
        // Required fields are taken as given, because the mask check above has already proven each
        // was read.
        this.feedbackId = feedbackId;
        this.ticketNumber = ticketNumber;
        this.createdAt = createdAt;
        // Bit 8 is element 3. With seen0 = 415 (407 | 8) the decoded clientCreatedAt is kept; with
        // 407 it becomes null even if a value was passed in.
        if ((seen0 & 8) == 0) {
            this.clientCreatedAt = null;
        } else {
            this.clientCreatedAt = clientCreatedAt;
        }
        this.userId = userId;
        if ((seen0 & 32) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seen0 & 64) == 0) {
            this.memberTier = null;
        } else {
            this.memberTier = memberTier;
        }
        this.feedbackType = feedbackType;
        this.status = status;
        if ((seen0 & 512) == 0) {
            this.closedAt = null;
        } else {
            this.closedAt = closedAt;
        }
        if ((seen0 & 1024) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen0 & 2048) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((seen0 & 4096) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((seen0 & 8192) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        if ((seen0 & 16384) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((32768 & seen0) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((65536 & seen0) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        // Bit 131072 is element 17; an absent hasContact becomes false.
        if ((131072 & seen0) == 0) {
            this.hasContact = false;
        } else {
            this.hasContact = hasContact;
        }
        if ((262144 & seen0) == 0) {
            this.contactMasked = null;
        } else {
            this.contactMasked = contactMasked;
        }
        // For absent lists the shared EmptyList.INSTANCE is stored, the same value serialize
        // compares against when it decides whether to omit the element. Omitted lists therefore
        // decode back to what was written.
        if ((524288 & seen0) == 0) {
            this.screenshots = EmptyList.INSTANCE;
        } else {
            this.screenshots = screenshots;
        }
        if ((1048576 & seen0) == 0) {
            this.diagnostics = EmptyList.INSTANCE;
        } else {
            this.diagnostics = diagnostics;
        }
        if ((2097152 & seen0) == 0) {
            this.messages = EmptyList.INSTANCE;
        } else {
            this.messages = messages;
        }
        if ((4194304 & seen0) == 0) {
            this.notes = EmptyList.INSTANCE;
        } else {
            this.notes = notes;
        }
        if ((8388608 & seen0) == 0) {
            this.requests = EmptyList.INSTANCE;
        } else {
            this.requests = requests;
        }
        if ((16777216 & seen0) == 0) {
            this.history = EmptyList.INSTANCE;
        } else {
            this.history = history;
        }
        // Bits 33554432 and 67108864 are elements 25 and 26; absent flags become false.
        if ((33554432 & seen0) == 0) {
            this.userFollowUp = false;
        } else {
            this.userFollowUp = userFollowUp;
        }
        if ((67108864 & seen0) == 0) {
            this.contentDeleted = false;
        } else {
            this.contentDeleted = contentDeleted;
        }
        // Bit 134217728 is element 27, the highest bit used, so the mask fits in one int with room
        // to spare.
        if ((seen0 & 134217728) == 0) {
            this.relatedErrors = EmptyList.INSTANCE;
        } else {
            this.relatedErrors = relatedErrors;
        }
    }

    /**
     * Stateless serializer shared through INSTANCE; all per-call state lives in local variables,
     * so one instance serves every encode and decode.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * The static initializer below refers to INSTANCE, so this field must be initialized
         * before it; declaration order guarantees that.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares 28 elements under the class's fully qualified name. The order of the
            // addElement calls assigns indexes 0 to 27, which must match the switch cases, the
            // seen bits and the serializers slots.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackAdminDetail", INSTANCE, 28);
            // The boolean marks whether an element is optional. Exactly the six false entries (0,
            // 1, 2, 4, 7, 8) form the required mask 407.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("number", false);
            recordDescriptor.addElement("createdAt", false);
            // Serial names can differ from field names: "id", "number" and "type" here are stored
            // in feedbackId, ticketNumber and feedbackType.
            recordDescriptor.addElement("clientCreatedAt", true);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("nickname", true);
            recordDescriptor.addElement("memberTier", true);
            recordDescriptor.addElement("type", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("closedAt", true);
            recordDescriptor.addElement("platform", true);
            recordDescriptor.addElement("appVersion", true);
            recordDescriptor.addElement("osVersion", true);
            recordDescriptor.addElement("deviceModel", true);
            recordDescriptor.addElement("locale", true);
            recordDescriptor.addElement("deviceId", true);
            recordDescriptor.addElement("text", true);
            recordDescriptor.addElement("hasContact", true);
            recordDescriptor.addElement("contactMasked", true);
            recordDescriptor.addElement("screenshots", true);
            recordDescriptor.addElement("diagnostics", true);
            recordDescriptor.addElement("messages", true);
            recordDescriptor.addElement("notes", true);
            recordDescriptor.addElement("requests", true);
            recordDescriptor.addElement("history", true);
            recordDescriptor.addElement("userFollowUp", true);
            recordDescriptor.addElement("contentDeleted", true);
            recordDescriptor.addElement("relatedErrors", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so there are no type-argument serializers to supply.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order. Nullable optional elements get
            // nullable wrappers, and required strings, longs and booleans use the plain built-ins.
            LazySerializer[] lazySerializers = FeedbackAdminDetail.serializers;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Calling getValue() on slots 7, 8, 19 to 24 and 27 creates those serializers on first
            // use; every other slot is null and is never read.
            return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, ComposeUtils2.makeNullable(longSerializer), stringSerializer, ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), (KSerializer) lazySerializers[7].getValue(), (KSerializer) lazySerializers[8].getValue(), ComposeUtils2.makeNullable(longSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), booleanSerializer, ComposeUtils2.makeNullable(stringSerializer), (KSerializer) lazySerializers[19].getValue(), (KSerializer) lazySerializers[20].getValue(), (KSerializer) lazySerializers[21].getValue(), (KSerializer) lazySerializers[22].getValue(), (KSerializer) lazySerializers[23].getValue(), (KSerializer) lazySerializers[24].getValue(), booleanSerializer, booleanSerializer, (KSerializer) lazySerializers[27].getValue()};
        }

        @Override
        public final FeedbackAdminDetail deserialize(Decoder decoder) {
            // Every decode call must go through this same descriptor, whose indexes match the
            // switch cases below.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = FeedbackAdminDetail.serializers;
            // Locals start at the same defaults the constructor uses, but only the seen bits
            // decide what the constructor keeps.
            boolean decoding = true;
            String nickname = null;
            String memberTier = null;
            String platform = null;
            String appVersion = null;
            String osVersion = null;
            String deviceModel = null;
            String locale = null;
            String deviceId = null;
            String contactMasked = null;
            List notes = null;
            List requests = null;
            List history = null;
            List screenshots = null;
            List diagnostics = null;
            List messages = null;
            // Collects bit 1 shl index for every element read, then goes to the constructor as
            // seen0.
            int seen = 0;
            Long closedAt = null;
            CategoryEnum feedbackType = null;
            StatusEnum status = null;
            String text = null;
            String feedbackId = null;
            Long clientCreatedAt = null;
            long createdAt = 0;
            String ticketNumber = null;
            boolean hasContact = false;
            String userId = null;
            boolean userFollowUp = false;
            List relatedErrors = null;
            boolean contentDeleted = false;
            // Loops until the decoder signals that the structure has ended; elements may arrive in
            // any order.
            while (decoding) {
                // The decoder maps each incoming key to its descriptor index or returns a sentinel
                // value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 marks the end of the structure; reaching it with required elements still
                    // unset is caught by the constructor's mask check, not here.
                    case -1:
                        decoding = false;
                        break;
                    // A repeated element overwrites the earlier value, and its bit, already set,
                    // stays set.
                    case 0:
                        feedbackId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        ticketNumber = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        createdAt = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current value is passed to the decoder as the previous value for
                        // this element. A JSON null yields null but still sets bit 8, so an
                        // explicit null counts as read.
                        clientCreatedAt = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, clientCreatedAt);
                        seen |= 8;
                        break;
                    case 4:
                        userId = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        nickname = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, nickname);
                        seen |= 32;
                        break;
                    case 6:
                        memberTier = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, memberTier);
                        seen |= 64;
                        break;
                    case 7:
                        // Enum elements are required, so they use the non-nullable decode with the
                        // lazily created serializer from slot 7.
                        feedbackType = (CategoryEnum) input.decodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), feedbackType);
                        seen |= 128;
                        break;
                    case 8:
                        status = (StatusEnum) input.decodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), status);
                        seen |= 256;
                        break;
                    case 9:
                        closedAt = (Long) input.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, closedAt);
                        seen |= 512;
                        break;
                    case 10:
                        platform = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, platform);
                        seen |= 1024;
                        break;
                    case 11:
                        appVersion = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, appVersion);
                        seen |= 2048;
                        break;
                    case 12:
                        osVersion = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, osVersion);
                        seen |= 4096;
                        break;
                    case 13:
                        deviceModel = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, deviceModel);
                        seen |= 8192;
                        break;
                    case 14:
                        locale = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, locale);
                        seen |= 16384;
                        break;
                    case 15:
                        deviceId = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, deviceId);
                        seen |= 32768;
                        break;
                    case 16:
                        text = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, text);
                        seen |= 65536;
                        break;
                    case 17:
                        // Booleans are read as plain primitives; hasContact keeps false unless
                        // this case runs.
                        hasContact = input.decodeBooleanElement(descriptor, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        contactMasked = (String) input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, contactMasked);
                        seen |= 262144;
                        break;
                    case 19:
                        // List elements decode through their lazy slot serializers, with the
                        // previous list passed along; the result is cast to a raw List.
                        screenshots = (List) input.decodeSerializableElement(descriptor, 19, (KSerializer) lazySerializers[19].getValue(), screenshots);
                        seen |= 524288;
                        break;
                    case 20:
                        diagnostics = (List) input.decodeSerializableElement(descriptor, 20, (KSerializer) lazySerializers[20].getValue(), diagnostics);
                        seen |= 1048576;
                        break;
                    case 21:
                        messages = (List) input.decodeSerializableElement(descriptor, 21, (KSerializer) lazySerializers[21].getValue(), messages);
                        seen |= 2097152;
                        break;
                    case 22:
                        notes = (List) input.decodeSerializableElement(descriptor, 22, (KSerializer) lazySerializers[22].getValue(), notes);
                        seen |= 4194304;
                        break;
                    case 23:
                        requests = (List) input.decodeSerializableElement(descriptor, 23, (KSerializer) lazySerializers[23].getValue(), requests);
                        seen |= 8388608;
                        break;
                    case 24:
                        history = (List) input.decodeSerializableElement(descriptor, 24, (KSerializer) lazySerializers[24].getValue(), history);
                        seen |= 16777216;
                        break;
                    case 25:
                        userFollowUp = input.decodeBooleanElement(descriptor, 25);
                        seen |= 33554432;
                        break;
                    case 26:
                        contentDeleted = input.decodeBooleanElement(descriptor, 26);
                        seen |= 67108864;
                        break;
                    case 27:
                        relatedErrors = (List) input.decodeSerializableElement(descriptor, 27, (KSerializer) lazySerializers[27].getValue(), relatedErrors);
                        seen |= 134217728;
                        break;
                    default:
                        // Any index outside 0 to 27 other than -1 is reported as an unknown field.
                        ErrorReporter.throwUnknownField(index);
                        // Ends the method if throwUnknownField returned; no partial object is
                        // built in that case.
                        return null;
                }
            }
            // Closes the structure before the object is built, so a decoder error there is raised
            // before construction.
            input.endStructure(descriptor);
            // Passes every local together with the seen mask; the constructor then replaces unseen
            // values with defaults and rejects missing required elements.
            return new FeedbackAdminDetail(seen, feedbackId, ticketNumber, createdAt, clientCreatedAt, userId, nickname, memberTier, feedbackType, status, closedAt, platform, appVersion, osVersion, deviceModel, locale, deviceId, text, hasContact, contactMasked, screenshots, diagnostics, messages, notes, requests, history, userFollowUp, contentDeleted, relatedErrors);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (FeedbackAdminDetail) value);
        }

        /**
         * Writes elements in index order. Required elements are always written, and each optional
         * one is written only when defaults are encoded or its value differs from the default the
         * constructor would fill in.
         */
        public final void serialize(Encoder encoder, FeedbackAdminDetail self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            LazySerializer[] lazySerializers = FeedbackAdminDetail.serializers;
            // Required strings and the long go out unconditionally, so a null feedbackId,
            // ticketNumber or userId reaches the encoder as is.
            output.encodeStringElement(serialDesc, 0, self.feedbackId);
            output.encodeStringElement(serialDesc, 1, self.ticketNumber);
            output.encodeLongElement(serialDesc, 2, self.createdAt);
            // A null clientCreatedAt is skipped unless the output asks for defaults. That is safe,
            // because reading it back with bit 8 clear yields null again.
            if (output.shouldEncodeElementDefault(serialDesc) || self.clientCreatedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.clientCreatedAt);
            }
            output.encodeStringElement(serialDesc, 4, self.userId);
            if (output.shouldEncodeElementDefault(serialDesc) || self.nickname != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.nickname);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.memberTier != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.memberTier);
            }
            // Enum elements are required and always written through their lazy slot serializers.
            output.encodeSerializableElement(serialDesc, 7, (KSerializer) lazySerializers[7].getValue(), self.feedbackType);
            output.encodeSerializableElement(serialDesc, 8, (KSerializer) lazySerializers[8].getValue(), self.status);
            if (output.shouldEncodeElementDefault(serialDesc) || self.closedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, self.closedAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.platform != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.platform);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.appVersion != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.appVersion);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.osVersion != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.osVersion);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.deviceModel != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.deviceModel);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.locale != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.locale);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.deviceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.deviceId);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.text != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.text);
            }
            // A false flag is left out because absence decodes to false; true is always written.
            if (output.shouldEncodeElementDefault(serialDesc) || self.hasContact) {
                output.encodeBooleanElement(serialDesc, 17, self.hasContact);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.contactMasked != null) {
                output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.contactMasked);
            }
            // A list equal to EmptyList.INSTANCE is left out, since an absent list is restored as
            // EmptyList.INSTANCE; any other list is written in full.
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.screenshots, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 19, (KSerializer) lazySerializers[19].getValue(), self.screenshots);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.diagnostics, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 20, (KSerializer) lazySerializers[20].getValue(), self.diagnostics);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.messages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 21, (KSerializer) lazySerializers[21].getValue(), self.messages);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.notes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 22, (KSerializer) lazySerializers[22].getValue(), self.notes);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.requests, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 23, (KSerializer) lazySerializers[23].getValue(), self.requests);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.history, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 24, (KSerializer) lazySerializers[24].getValue(), self.history);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.userFollowUp) {
                output.encodeBooleanElement(serialDesc, 25, self.userFollowUp);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.contentDeleted) {
                output.encodeBooleanElement(serialDesc, 26, self.contentDeleted);
            }
            // Element 27 is the last one written, keeping writes in the same index order as the
            // descriptor.
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.relatedErrors, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 27, (KSerializer) lazySerializers[27].getValue(), self.relatedErrors);
            }
            // Closing the structure finishes the record; elements cannot be added after this call.
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instead of creating a new one for each call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
