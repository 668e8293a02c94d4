/*
 * Holds one feedback submission (request id, category, description, optional contact, screenshot
 * upload ids, diagnostics, client info and client timestamp) and converts it to and from a
 * structured format through the nested $serializer singleton. Serialization always writes the
 * first three elements. It writes each later element only when its value differs from its default
 * or the encoder asks for defaults. Deserialization records which element indexes arrived in a
 * seen1 bitmask and hands it to the seen1 constructor, which rejects input lacking any of the
 * first three fields and fills in defaults for the rest. The static fieldSerializers array is
 * shared by serialize, deserialize and childSerializers and is indexed by element position.
 */
package wiki.zyue.timeline.shared.api.support;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CategoryEnum;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyLists;
import unnamed.ErrorReporter;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackSubmitRequest {
    /**
     * Static handle whose serializer() returns the same $serializer.INSTANCE as the class-level
     * serializer().
     */
    public static final Companion Companion = new Companion();

    public static KSerializer<FeedbackSubmitRequest> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created serializers for the fields that need one of their own.
    public static final LazyValue[] fieldSerializers = {null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(28)), null, null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(29)), null, null, null};
    /**
     * Declaration order matches element indexes 0 to 7 in the descriptor, serialize and
     * deserialize; slots 1 and 4 of fieldSerializers belong to type and screenshotUploadIds.
     */
    public final String requestId;
    public final CategoryEnum type;
    public final String description;
    public final String contact;
    /**
     * When the element is absent on decode, the seen1 constructor sets this to EmptyLists.EMPTY,
     * and serialize omits it when it equals that list.
     */
    public final List screenshotUploadIds;
    public final FeedbackDiagnostics diagnostics;
    /**
     * When absent on decode this becomes new SupportClientInfo(31, null, null), the same value
     * serialize compares against to decide whether to omit it.
     */
    public final SupportClientInfo client;
    public final Long clientCreatedAt;

    /**
     * Assigns every argument unchanged and applies none of the seen1 constructor's defaults, so a
     * null passed for screenshotUploadIds or client stays null.
     */
    public FeedbackSubmitRequest(String requestId, CategoryEnum type, String description, String contact, ArrayList screenshotUploadIds, FeedbackDiagnostics diagnostics, SupportClientInfo client, Long clientCreatedAt) {
        this.requestId = requestId;
        this.type = type;
        this.description = description;
        this.contact = contact;
        this.screenshotUploadIds = screenshotUploadIds;
        this.diagnostics = diagnostics;
        this.client = client;
        this.clientCreatedAt = clientCreatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackSubmitRequest)) {
            return false;
        }
        FeedbackSubmitRequest request = (FeedbackSubmitRequest) o;
        if (!Objects2.equal(requestId, request.requestId)) {
            return false;
        }
        if (type != request.type) {
            return false;
        }
        if (!Objects2.equal(description, request.description)) {
            return false;
        }
        if (!Objects2.equal(contact, request.contact)) {
            return false;
        }
        if (!Objects2.equal(screenshotUploadIds, request.screenshotUploadIds)) {
            return false;
        }
        if (!Objects2.equal(diagnostics, request.diagnostics)) {
            return false;
        }
        if (!Objects2.equal(client, request.client)) {
            return false;
        }
        return Objects2.equal(clientCreatedAt, request.clientCreatedAt);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31; contact,
        // diagnostics and clientCreatedAt add 0 when null. It covers the same eight fields as
        // equals, so equal requests hash alike.
        int result = requestId.hashCode() * 31;
        // HashUtils.hashString and hashList take the running value, the multiplier 31 and the
        // field, carrying the chain through description and the screenshot list.
        int withDescription = HashUtils.hashString((type.hashCode() + result) * 31, 31, description);
        int withList = HashUtils.hashList((withDescription + (contact == null ? 0 : contact.hashCode())) * 31, 31, screenshotUploadIds);
        int withDiagnostics = (withList + (diagnostics == null ? 0 : diagnostics.hashCode())) * 31;
        int withClient = (client.hashCode() + withDiagnostics) * 31;
        // The last field is added without a further multiply by 31.
        return withClient + (clientCreatedAt != null ? clientCreatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label says "id=" rather than the field name, matching the serial name "id"
        // registered in the descriptor.
        StringBuilder builder = new StringBuilder("FeedbackSubmitRequest(id=");
        builder.append(requestId);
        builder.append(", type=");
        builder.append(type);
        builder.append(", description=");
        // Writes description, the contact label, contact and the screenshot label into the same
        // builder, so the chain below continues right after the screenshotUploadIds label.
        StringBuilders.appendAll(builder, description, ", contact=", contact, ", screenshotUploadIds=");
        return builder.append(screenshotUploadIds).append(", diagnostics=").append(diagnostics).append(", client=").append(client)
                .append(", clientCreatedAt=").append(clientCreatedAt).append(")").toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE and descriptor are created once in the static block and shared by every call.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer0 = new $serializer();
            INSTANCE = $serializer0;
            // The boolean passed to l is true for exactly the five elements the seen1 constructor
            // defaults when absent, and false for the three it requires. Elements are registered
            // in index order 0 to 7.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackSubmitRequest", $serializer0, 8);
            record.l("id", false);
            record.l("type", false);
            record.l("description", false);
            record.l("contact", true);
            record.l("screenshotUploadIds", true);
            record.l("diagnostics", true);
            record.l("client", true);
            record.l("clientCreatedAt", true);
            descriptor = record;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the shared Objects2.typeParameters array, since FeedbackSubmitRequest has no
            // type parameters.
            return Objects2.typeParameters;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; an argument of another
            // type fails the cast.
            serialize(encoder, (FeedbackSubmitRequest) o);
        }

        public void serialize(Encoder encoder, FeedbackSubmitRequest instance) {
            SerialDescriptor serialDesc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            LazyValue[] lazyArr = fieldSerializers;
            String string = instance.requestId;
            Long l = instance.clientCreatedAt;
            SupportClientInfo supportClientInfo = instance.client;
            FeedbackDiagnostics diagnostics = instance.diagnostics;
            List screenshotUploadIds = instance.screenshotUploadIds;
            String string2 = instance.contact;
            // Elements 0 to 2 are written with no default check, in index order.
            output.encodeStringElement(serialDesc, 0, string);
            // fieldSerializers[1] is resolved on first use and reused afterwards.
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), instance.type);
            output.encodeStringElement(serialDesc, 2, instance.description);
            // Fields that still hold their default value are only written when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc) || string2 != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, string2);
            }

            // A request decoded without screenshotUploadIds holds EmptyLists.EMPTY, so re-encoding
            // it omits element 4 unless the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.equal(screenshotUploadIds, EmptyLists.EMPTY)) {
                output.encodeSerializableElement(serialDesc, 4, (KSerializer) lazyArr[4].getValue(), screenshotUploadIds);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || diagnostics != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, FeedbackDiagnostics.$serializer.INSTANCE, diagnostics);
            }

            // A fresh default SupportClientInfo is built on every call and compared by equality,
            // so a client equal to the default is omitted just like an absent one.
            if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.equal(supportClientInfo, new SupportClientInfo(31, null, null))) {
                output.encodeSerializableElement(serialDesc, 6, SupportClientInfo.$serializer.INSTANCE, supportClientInfo);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || l != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, l);
            }

            // Closes the structure opened by beginStructure above; every element write must happen
            // before this.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            LazyValue[] lazyArr = fieldSerializers;
            // The order must match element indexes. Indexes 3, 5 and 7 are wrapped as nullable,
            // matching their nullable encode and decode calls, while elements 4 and 6 are not.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer) lazyArr[4].getValue(), ComposeUtils2.makeNullable(FeedbackDiagnostics.$serializer.INSTANCE), SupportClientInfo.$serializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public FeedbackSubmitRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            LazyValue[] lazyArr = fieldSerializers;
            // Bit i is set when element i is decoded: 1 for id through 128 for clientCreatedAt.
            int seen1 = 0;
            boolean hasMore = true;
            int idx = 0;
            String string = null;
            CategoryEnum categoryEnum = null;
            String description = null;
            String contact = null;
            List screenshotUploadIds = null;
            FeedbackDiagnostics diagnostics = null;
            SupportClientInfo client = null;
            Long clientCreatedAt = null;

            // The outer loop runs once: the inner loop ends only when decodeElementIndex returns
            // -1, and the code after it always returns.
            while (true) {
                while (hasMore) {
                    // Elements may arrive in any order. If an index repeats, the later value
                    // replaces the earlier one; serializable elements also receive the current
                    // value as their previous-value argument.
                    idx = input.decodeElementIndex(serialDesc);
                    switch (idx) {
                        case -1:
                            hasMore = false;
                            break;
                        case 0:
                            string = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            categoryEnum = (CategoryEnum) input.decodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), categoryEnum);
                            seen1 |= 2;
                            break;
                        case 2:
                            description = input.decodeStringElement(serialDesc, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            contact = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, contact);
                            seen1 |= 8;
                            break;
                        case 4:
                            screenshotUploadIds = (List) input.decodeSerializableElement(serialDesc, 4, (KSerializer) lazyArr[4].getValue(), screenshotUploadIds);
                            seen1 |= 16;
                            break;
                        case 5:
                            diagnostics = (FeedbackDiagnostics) input.decodeNullableSerializableElement(serialDesc, 5, FeedbackDiagnostics.$serializer.INSTANCE, diagnostics);
                            seen1 |= 32;
                            break;
                        case 6:
                            client = (SupportClientInfo) input.decodeSerializableElement(serialDesc, 6, SupportClientInfo.$serializer.INSTANCE, client);
                            seen1 |= 64;
                            break;
                        case 7:
                            clientCreatedAt = (Long) input.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, clientCreatedAt);
                            seen1 |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7 is passed to
                            // ErrorReporter.reportUnknownIndex.
                            ErrorReporter.reportUnknownIndex(idx);
                            return null;
                    }
                }

                input.endStructure(serialDesc);
                // For example, input carrying only id, type and description gives seen1 = 7, so
                // the constructor accepts it and defaults the other five fields.
                return new FeedbackSubmitRequest(seen1, string, categoryEnum, description, contact, screenshotUploadIds, diagnostics, client, clientCreatedAt);
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public static KSerializer<FeedbackSubmitRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public FeedbackSubmitRequest(int seen1, String requestId, CategoryEnum type, String description, String contact, List screenshotUploadIds, FeedbackDiagnostics diagnostics, SupportClientInfo client, Long clientCreatedAt) {
        // Mask 7 covers bits 0 to 2 (id, type, description). If description is missing, seen1 is
        // 3, 3 & 7 = 3 ≠ 7, and throwMissingField gets the seen mask, the required mask and the
        // descriptor to build its error.
        if (7 != (seen1 & 7)) {
            StateFactory.throwMissingField(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.requestId = requestId;
            this.type = type;
            this.description = description;
            // Each optional field takes the decoded value only when its bit is set, otherwise the
            // same default that serialize compares against.
            if ((seen1 & 8) == 0) {
                this.contact = null;
            } else {
                this.contact = contact;
            }

            if ((seen1 & 16) == 0) {
                this.screenshotUploadIds = EmptyLists.EMPTY;
            } else {
                this.screenshotUploadIds = screenshotUploadIds;
            }

            if ((seen1 & 32) == 0) {
                this.diagnostics = null;
            } else {
                this.diagnostics = diagnostics;
            }

            if ((seen1 & 64) == 0) {
                this.client = new SupportClientInfo(31, null, null);
            } else {
                this.client = client;
            }

            if ((seen1 & 128) == 0) {
                this.clientCreatedAt = null;
            } else {
                this.clientCreatedAt = clientCreatedAt;
            }

        }
    }
}
