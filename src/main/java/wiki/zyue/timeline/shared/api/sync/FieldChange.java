/*
 * Carries one field edit in sync data: the new value as SerializableText, the edit time, an
 * optional base version and a restore flag, together with its kotlinx.serialization support. The
 * nested $serializer describes four elements and converts between encoders and FieldChange. Its
 * deserialize reads elements into locals and sets one bit per element in a seen mask. It then
 * hands that mask to the mask-taking constructor, which enforces the two required fields and fills
 * defaults for the rest. copy rebuilds an instance, using a bit mask to choose per field between
 * the old value and a new one.
 */
package wiki.zyue.timeline.shared.api.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.JsonElementSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializableText;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class FieldChange {
    public static final Companion Companion = new Companion();
    public final SerializableText value;
    public final long editedAt;
    public final Long baseVersion;
    public final boolean restore;

    /**
     * Direct constructor; value.getClass() throws NullPointerException when value is null, so an
     * instance built here always has a value.
     */
    public FieldChange(SerializableText value, long editedAt, Long baseVersion, boolean restore) {
        value.getClass();
        this.value = value;
        this.editedAt = editedAt;
        this.baseVersion = baseVersion;
        this.restore = restore;
    }

    /**
     * Constructor used by deserialize: seen has bit 1 for value, 2 for editedAt, 4 for baseVersion
     * and 8 for restore, each set as that element was read.
     */
    public FieldChange(int seen, SerializableText value, long editedAt, Long baseVersion, boolean restore) {
        // Both required bits must be set; for example seen 5 has value but not editedAt, so 5 & 3
        // is 1 and construction stops here.
        if (3 != (seen & 3)) {
            StateFactory.checkMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the check returns instead of throwing, throw null raises a NullPointerException,
            // so this constructor never finishes with a required field absent.
            throw null;
        }

        this.value = value;
        this.editedAt = editedAt;
        // An unread baseVersion becomes null and an unread restore becomes false, the same values
        // serialize leaves out.
        if ((seen & 4) == 0) {
            this.baseVersion = null;
        } else {
            this.baseVersion = baseVersion;
        }

        if ((seen & 8) == 0) {
            this.restore = false;
        } else {
            this.restore = restore;
        }

    }

    /**
     * Each set bit in mask keeps the field from $this and each clear bit takes the argument;
     * editedAt always comes from $this and bit 2 is never tested. For example mask 9 keeps value
     * and restore and uses the given baseVersion.
     */
    public static FieldChange copy(FieldChange $this, SerializableText value, Long baseVersion, boolean restore, int mask) {
        SerializableText newValue = (mask & 1) != 0 ? $this.value : value;
        long editedAt = $this.editedAt;
        Long newBaseVersion = (mask & 4) != 0 ? $this.baseVersion : baseVersion;
        boolean newRestore = (mask & 8) != 0 ? $this.restore : restore;
        // These getClass calls throw NullPointerException if $this or the chosen value is null,
        // before any instance is built.
        $this.getClass();
        newValue.getClass();
        return new FieldChange(newValue, editedAt, newBaseVersion, newRestore);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldChange)) return false;
        FieldChange that = (FieldChange) other;
        if (!Objects2.equal(value, that.value)) return false;
        if (editedAt != that.editedAt) return false;
        if (!Objects2.equal(baseVersion, that.baseVersion)) return false;
        return restore == that.restore;
    }

    /**
     * Folds value, editedAt, baseVersion and restore in that order with multiplier 31, a null
     * baseVersion adding 0.
     */
    @Override
    public final int hashCode() {
        int hash = Utils.combineHash(value.hashCode() * 31, 31, editedAt);
        Long base = baseVersion;
        int res = (hash + (base == null ? 0 : base.hashCode())) * 31;
        return Boolean.hashCode(restore) + res;
    }

    @Override
    public final String toString() {
        return "FieldChange(value=" + value + ", editedAt=" + editedAt + ", baseVersion=" + baseVersion + ", restore=" + restore + ")";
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

        static {
            INSTANCE = new $serializer();
            // Element order fixes the indices 0 to 3 used by childSerializers, deserialize and
            // serialize; only baseVersion and restore get the true flag, the two fields the mask
            // constructor can default.
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.FieldChange", INSTANCE, 4);
            desc.addElement("value", false);
            desc.addElement("editedAt", false);
            desc.addElement("baseVersion", true);
            desc.addElement("restore", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FieldChange) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the descriptor indices; baseVersion's serializer is made
            // nullable because that field may be null.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer nullableLong = ComposeUtils2.makeNullable(longSerializer);
            return new KSerializer[]{JsonElementSerializer.INSTANCE, longSerializer, nullableLong, BooleanSerializer.INSTANCE};
        }

        @Override
        public final FieldChange deserialize(Decoder decoder) {
            decoder.getClass();
            // Reads elements in whatever order the decoder yields them until index -1; whether
            // required ones appeared is checked afterwards in the constructor.
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            SerializableText value = null;
            long editedAt = 0L;
            Long baseVersion = null;
            boolean restore = false;
            int seen = 0;
            boolean cont = true;

            while (cont) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        value = (SerializableText) dec.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, value);
                        seen |= 1;
                        break;
                    case 1:
                        editedAt = dec.decodeLongElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        baseVersion = (Long) dec.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, baseVersion);
                        seen |= 4;
                        break;
                    case 3:
                        restore = dec.decodeBooleanElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 goes to ErrorReporter and deserialize returns
                        // null.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            dec.endStructure(desc);
            return new FieldChange(seen, value, editedAt, baseVersion, restore);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FieldChange value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder enc = encoder.beginStructure(desc);
            JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
            SerializableText valueField = value.value;
            boolean restore = value.restore;
            Long baseVersion = value.baseVersion;
            enc.encodeSerializableElement(desc, 0, valueSerializer, valueField);
            enc.encodeLongElement(desc, 1, value.editedAt);
            // Optional elements are written only when the encoder asks for defaults or the value
            // differs from its default; an instance with null baseVersion and false restore is
            // written as just value and editedAt.
            if (enc.shouldEncodeElementDefault(desc) || baseVersion != null) {
                enc.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, baseVersion);
            }

            if (enc.shouldEncodeElementDefault(desc) || restore) {
                enc.encodeBooleanElement(desc, 3, restore);
            }

            enc.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
