/*
 * Holds one queued feedback item and its kotlinx.serialization serializer. Stored data must
 * contain type, description and clientCreatedAt; contact, client and diagnostics are optional.
 * Decoding gathers fields in any order into a presence bitmask. The second constructor then
 * rejects the record if a required bit is missing and fills defaults for absent optional fields.
 * Encoding always writes the required fields and writes an optional one only when it differs from
 * that same default or defaults are requested, so the defaults in the constructor and in serialize
 * must stay identical. The type serializer is created lazily through the static serializers array.
 */
package wiki.zyue.timeline.client.data.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CategoryEnum;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.SerializerSource;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.api.support.SupportClientInfo;
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary;

/**
 * The serializable body of a queued feedback item: its type and description, an optional
 * contact, the client info, the original authoring time ({@code clientCreatedAt}) and optional
 * diagnostics.
 */
@WithSerializer
public final class OutboxPayload {
    /**
     * Per-field serializers needing lazy creation, indexed like the descriptor. Only index 0
     * (type) is filled; the other fields use fixed serializer instances and their slots stay null.
     */
    public static final LazyValue[] serializers;

    public final CategoryEnum type;

    public final String description;

    public final String contact;

    public final SupportClientInfo client;

    /**
     * Authoring time as a long. It is required on decode and has no default.
     */
    public final long clientCreatedAt;

    public final DiagnosticsSummary diagnostics;

    public OutboxPayload(CategoryEnum type, String description, String contact, SupportClientInfo client, long clientCreatedAt, DiagnosticsSummary diagnostics)
 {
        this.type = type;
        this.description = description;
        this.contact = contact;
        this.client = client;
        this.clientCreatedAt = clientCreatedAt;
        this.diagnostics = diagnostics;
    }

    /** Deserialization constructor; {@code seen1} marks which fields were present. */
    public OutboxPayload(int seen1, CategoryEnum type, String description, String contact, SupportClientInfo client, long clientCreatedAt, DiagnosticsSummary diagnostics) {
        // type, description and clientCreatedAt are required
        if (19 != (seen1 & 19)) {
            // The mask 19 combines bits 1, 2 and 16. Example: a record with type, description and
            // contact but no clientCreatedAt gives seen1 = 7, and 7 & 19 = 3, not 19, so
            // throwMissingField reports against the descriptor.
            StateFactory.throwMissingField(seen1, 19, OutboxPayload.$serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns; throwing here keeps the constructor from
            // finishing with unassigned final fields.
            throw null;
        }
        this.type = type;
        this.description = description;
        if ((seen1 & 4) == 0) {
            this.contact = null;
        } else {
            this.contact = contact;
        }
        if ((seen1 & 8) == 0) {
            // An absent client falls back to SupportClientInfo(31, null, null). serialize compares
            // against this same value to decide whether to omit the field.
            this.client = new SupportClientInfo(31, null, null);
        } else {
            this.client = client;
        }
        this.clientCreatedAt = clientCreatedAt;
        if ((seen1 & 32) == 0) {
            this.diagnostics = null;
            return;
        }
        this.diagnostics = diagnostics;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final OutboxPayload.$serializer INSTANCE = new OutboxPayload.$serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The second argument marks optionality. It is false for type, description and
            // clientCreatedAt and true for the other three, matching the bits the constructor
            // tests.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.client.data.support.OutboxPayload", INSTANCE, 6);
            record.addElement("type", false);
            record.addElement("description", false);
            record.addElement("contact", true);
            record.addElement("client", true);
            record.addElement("clientCreatedAt", false);
            record.addElement("diagnostics", true);
            descriptor = record;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OutboxPayload) value);
        }

        private $serializer() {
        }

        @Override
        public OutboxPayload deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            LazyValue[] serializers = OutboxPayload.serializers;
            CategoryEnum type = null;
            String description = null;
            String contact = null;
            SupportClientInfo client = null;
            long clientCreatedAt = 0;
            DiagnosticsSummary diagnostics = null;
            int i = 0;
            boolean z = true;
            // Each case sets the bit for its index (1, 2, 4, 8, 16 and 32 for indices 0 to 5), and
            // that accumulated value becomes the constructor's seen1.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // type decodes through the lazy serializer in serializers[0], which
                        // getValue creates on first use.
                        type = (CategoryEnum) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), type);
                        i |= 1;
                        break;
                    case 1:
                        description = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        contact = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, contact);
                        i |= 4;
                        break;
                    case 3:
                        client = (SupportClientInfo) beginStructure.decodeSerializableElement(descriptor, 3, SupportClientInfo.$serializer.INSTANCE, client);
                        i |= 8;
                        break;
                    case 4:
                        clientCreatedAt = beginStructure.decodeLongElement(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        diagnostics = (DiagnosticsSummary) beginStructure.decodeNullableSerializableElement(descriptor, 5, DiagnosticsSummary.$serializer.INSTANCE, diagnostics);
                        i |= 32;
                        break;
                    default:
                        // Any index beyond 5 goes to throwUnknownField; the null return is reached
                        // only if that call returns.
                        ErrorReporter.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor);
            return new OutboxPayload(i, type, description, contact, client, clientCreatedAt, diagnostics);
        }

        public void serialize(Encoder encoder, OutboxPayload self) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            // The lazy type serializer is resolved once, before any field is written.
            KSerializer typeSerializer = (KSerializer) OutboxPayload.serializers[0].getValue();
            CategoryEnum type = self.type;
            DiagnosticsSummary diagnostics = self.diagnostics;
            SupportClientInfo client = self.client;
            String contact = self.contact;
            // The required fields are written unconditionally, in descriptor order.
            beginStructure.encodeSerializableElement(descriptor, 0, typeSerializer, type);
            beginStructure.encodeStringElement(descriptor, 1, self.description);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || (contact != null)) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, contact);
            }
            // client is left out when it equals the default. A record decoded without client
            // therefore equals one that was encoded with the default client.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || (!Objects2.equal(client, new SupportClientInfo(31, null, null)))) {
                beginStructure.encodeSerializableElement(descriptor, 3, SupportClientInfo.$serializer.INSTANCE, client);
            }
            beginStructure.encodeLongElement(descriptor, 4, self.clientCreatedAt);
            // diagnostics is written only when non-null or when defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || (diagnostics != null)) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, DiagnosticsSummary.$serializer.INSTANCE, diagnostics);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index order must match the descriptor; the nullable wrappers mark contact and
            // diagnostics.
            return new KSerializer[]{
                    (KSerializer) OutboxPayload.serializers[0].getValue(),
                    StringSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    SupportClientInfo.$serializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(DiagnosticsSummary.$serializer.INSTANCE),
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final Companion Companion = new Companion();


    /**
     * The static method and the Companion method both return the same INSTANCE.
     */
    public static KSerializer<OutboxPayload> serializer() {

        return $serializer.INSTANCE;

    }

    public static final class Companion {
        public static KSerializer<OutboxPayload> serializer() {
            return OutboxPayload.$serializer.INSTANCE;
        }
    }

    static {
       // Only the type slot gets a lazy value, created on first getValue in publication mode; the
       // other five slots stay null.
       serializers = new LazyValue[]{StateFactory.createLazy(LazyMode.PUBLICATION, new SerializerSource(10)), null, null, null, null, null};
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; a null contact
        // or null diagnostics contributes 0.
        int hash = Utils.hashWithString(type.hashCode() * 31, 31, description);
        String contact = this.contact;
        int i = (hash + (contact == null ? 0 : contact.hashCode())) * 31;
        int withTime = Utils.hashWithLong((client.hashCode() + i) * 31, 31, clientCreatedAt);
        DiagnosticsSummary diagnostics = this.diagnostics;
        return withTime + (diagnostics != null ? diagnostics.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutboxPayload)) return false;
        OutboxPayload other = (OutboxPayload) o;
        // type is compared by reference; the remaining fields go through Objects2.equal, except
        // clientCreatedAt, which is compared as a primitive.
        if (type != other.type) return false;
        if (!Objects2.equal(description, other.description)) return false;
        if (!Objects2.equal(contact, other.contact)) return false;
        if (!Objects2.equal(client, other.client)) return false;

        if (clientCreatedAt != other.clientCreatedAt) return false;

        if (!Objects2.equal(diagnostics, other.diagnostics)) return false;

        return true;
    }

    @Override
    public String toString() {
        return "OutboxPayload(" + "type=" + type + ", " + "description=" + description + ", " + "contact=" + contact + ", " + "client=" + client + ", " + "clientCreatedAt=" + clientCreatedAt + ", " + "diagnostics=" + diagnostics + ")" ;
    }
}
