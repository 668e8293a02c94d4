/*
 * Holds a record of two strings, two long values and two values of types CategoryEnum and
 * StatusEnum, and converts it to and from a structured format through the nested serializer.
 * deserialize switches on each element index the decoder yields, stores the value and sets its
 * mask bit. The constructor accepts the row only when all six bits are present. serialize writes
 * all six elements in index order, taking the type and status serializers from the shared
 * $childSerializers array. Companion.serializer returns the single serializer instance, and
 * equals, hashCode and toString cover the same six fields.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CategoryEnum;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.SerializerRegistry;
import unnamed.StateFactory;
import unnamed.StatusEnum;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UserFeedbackRow {
    public static final Companion Companion = new Companion();
    public final long createdAt;
    // Serializers of the enum fields, created on first use.
    public static final Lazy[] $childSerializers = {null, null, null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerRegistry(17)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerRegistry(18)), null};
    public final String id;
    public final long lastActivityAt;
    public final String number;
    public final CategoryEnum type;
    public final StatusEnum status;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because RecordDescriptor
            // receives it.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.UserFeedbackRow", $serializer, 6);
            // Indices follow the call order: id 0, number 1, createdAt 2, type 3, status 4,
            // lastActivityAt 5. The switch in deserialize, the writes in serialize and the
            // $childSerializers slots all rely on these numbers. All six are flagged false,
            // matching the constructor's lack of defaults.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("number", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("type", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("lastActivityAt", false);
            descriptor = recordDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only slots 3 and 4 of $childSerializers hold values, for type and status; the
            // strings and longs use StringSerializer and LongSerializer directly.
            Lazy[] lazySerializers = UserFeedbackRow.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue(), LongSerializer.INSTANCE};
        }

        @Override
        public final UserFeedbackRow deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UserFeedbackRow.$childSerializers;
            // A full read sets bits 1 through 32, so mask reaches 63.
            int mask = 0;
            String id = null;
            String number = null;
            CategoryEnum type = null;
            StatusEnum status = null;
            long createdAt = 0L;
            long lastActivityAt = 0L;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop. A repeated index overwrites its earlier value and
                // sets the same bit again.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        number = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        createdAt = input.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // type and status pass their current value as the previous value to
                        // decodeSerializableElement, using the lazily built serializers from slots
                        // 3 and 4.
                        type = (CategoryEnum) input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), type);
                        mask |= 8;
                        break;
                    case 4:
                        status = (StatusEnum) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), status);
                        mask |= 16;
                        break;
                    case 5:
                        lastActivityAt = input.decodeLongElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is reported as unknown; null is returned only
                        // if that call does not throw.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDescriptor);
            // The argument order here matches the constructor: mask, id, number, createdAt, type,
            // status, lastActivityAt. id and number are both strings, and createdAt and
            // lastActivityAt are both longs, so a swap within either pair would compile unnoticed.
            return new UserFeedbackRow(mask, id, number, createdAt, type, status, lastActivityAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserFeedbackRow) value);
        }

        public final void serialize(Encoder encoder, UserFeedbackRow userFeedbackRow) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UserFeedbackRow.$childSerializers;
            output.encodeStringElement(serialDescriptor, 0, userFeedbackRow.id);
            output.encodeStringElement(serialDescriptor, 1, userFeedbackRow.number);
            output.encodeLongElement(serialDescriptor, 2, userFeedbackRow.createdAt);
            // type and status are encoded with the serializers from slots 3 and 4, the same ones
            // deserialize uses, so both directions agree on their format.
            output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), userFeedbackRow.type);
            output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), userFeedbackRow.status);
            output.encodeLongElement(serialDescriptor, 5, userFeedbackRow.lastActivityAt);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public UserFeedbackRow(int mask, String id, String number, long createdAt, CategoryEnum type, StatusEnum status, long lastActivityAt) {
        // Each bit of mask marks a field read from the input; all six fields are required.
        if (63 != (mask & 63)) {
            // Example: an input lacking status leaves mask at 47 (63 minus 16), and 47 & 63 is 47,
            // so the missing fields are reported. The throw null keeps the constructor from
            // finishing should that call return.
            StateFactory.throwMissingFields(mask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        this.createdAt = createdAt;
        this.type = type;
        this.status = status;
        this.lastActivityAt = lastActivityAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserFeedbackRow)) {
            return false;
        }
        UserFeedbackRow userFeedbackRow = (UserFeedbackRow) other;
        // id and number use Objects2.areEqual, the two longs use ==, and type and status are
        // compared by reference with ==.
        return Objects2.areEqual(this.id, userFeedbackRow.id) && Objects2.areEqual(this.number, userFeedbackRow.number) && this.createdAt == userFeedbackRow.createdAt && this.type == userFeedbackRow.type && this.status == userFeedbackRow.status && this.lastActivityAt == userFeedbackRow.lastActivityAt;
    }

    @Override
    public final int hashCode() {
        // id, number and createdAt are folded in with a factor of 31. Then type and status are
        // each added and multiplied in turn, and lastActivityAt is added last. These are the same
        // six fields equals uses, so equal rows hash alike.
        int hash = Utils.hashLong(Utils.combineHashObject(this.id.hashCode() * 31, 31, this.number), 31, this.createdAt);
        int hash2 = (this.type.hashCode() + hash) * 31;
        int hash3 = (this.status.hashCode() + hash2) * 31;
        return Long.hashCode(this.lastActivityAt) + hash3;
    }

    @Override
    public final String toString() {
        // createdAt is appended straight onto the builder, while lastActivityAt goes through
        // finishWithLong. The labels sit beside their values, so a renamed field needs its label
        // updated here.
        StringBuilder sbAppend = ResourceUtils.newBuilder("UserFeedbackRow(id=", this.id, ", number=", this.number, ", createdAt=").append(this.createdAt).append(", type=").append(this.type).append(", status=").append(this.status).append(", lastActivityAt=");
        return ResourceUtils.finishWithLong(sbAppend, this.lastActivityAt, ")");
    }
}
