/*
 * Carries a record of three strings (name, label, explain), a boolean enabled and a long revision,
 * plus an optional Long updatedAt and String updatedBy. The nested serializer decodes elements in
 * any order with a switch over the index and builds a bitmask of what it saw. The bitmask
 * constructor requires the first five elements and sets the last two to null when they are absent.
 * Encoding always writes the five required elements and writes the two optional ones only when
 * they are non-null or when the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SwitchRow {
    public final String name;
    public final String label;
    public final String explain;
    public final boolean enabled;
    /**
     * A primitive long, so a missing revision cannot be held here; its presence is tracked only by
     * bit 0x10 during decoding.
     */
    public final long revision;
    /**
     * Nullable, unlike revision; when absent from the input it ends up null.
     */
    public final Long updatedAt;
    public final String updatedBy;

    /**
     * Bits 1, 2, 4, 8 and 0x10 mark name, label, explain, enabled and revision; 0x20 and 0x40 mark
     * updatedAt and updatedBy. For example, seen = 0x3f passes because 0x3f & 0x1f = 31, and it
     * keeps updatedAt but sets updatedBy to null. seen = 0x6f fails because 0x6f & 0x1f = 15,
     * since revision's bit 0x10 is clear.
     */
    public SwitchRow(int seen, String name, String label, String explain, boolean enabled, long revision, Long updatedAt, String updatedBy) {
        // The first five fields are required; updatedAt and updatedBy default to null.
        if (31 != (seen & 0x1f)) {
            // Either this call throws or the throw null does, so no row is built with a required
            // field absent.
            StateFactory.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.label = label;
        this.explain = explain;
        this.enabled = enabled;
        this.revision = revision;
        if ((seen & 0x20) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 0x40) == 0) {
            this.updatedBy = null;
            return;
        }
        this.updatedBy = updatedBy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchRow)) {
            return false;
        }
        SwitchRow row = (SwitchRow) o;
        if (!Objects2.equal(name, row.name)) {
            return false;
        }
        if (!Objects2.equal(label, row.label)) {
            return false;
        }
        if (!Objects2.equal(explain, row.explain)) {
            return false;
        }
        if (enabled != row.enabled) {
            return false;
        }
        if (revision != row.revision) {
            return false;
        }
        if (!Objects2.equal(updatedAt, row.updatedAt)) {
            return false;
        }
        if (!Objects2.equal(updatedBy, row.updatedBy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is hashed directly with no null check, so this relies on name being non-null. The
        // two optional fields are folded in afterwards, with null counting as 0.
        int hash = Utils.combineHashLong(Utils.combineHashBoolean(Utils.combineHashObject(Utils.combineHashObject(name.hashCode() * 31, 31, label), 31, explain), 31, enabled), 31, revision);
        Long updatedAt = this.updatedAt;
        int hash1 = (hash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String updatedBy = this.updatedBy;
        return hash1 + (updatedBy != null ? updatedBy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all seven fields in declaration order.
        return Utils.appendAndGet(StringBuilderKt.newBuilder("SwitchRow(name=", name, ", label=", label, ", explain=").append(explain).append(", enabled=").append(enabled)
                .append(", revision=").append(revision).append(", updatedAt=").append(updatedAt), ", updatedBy=", updatedBy, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Flags are false for the five required elements and true for updatedAt and updatedBy,
            // matching the constructor's 0x1f check. Indices 0 to 6 follow this order everywhere
            // else in the serializer.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SwitchRow", INSTANCE, 7);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("label", false);
            recordDescriptor.addElement("explain", false);
            recordDescriptor.addElement("enabled", false);
            recordDescriptor.addElement("revision", false);
            recordDescriptor.addElement("updatedAt", true);
            recordDescriptor.addElement("updatedBy", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SwitchRow) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer nullableLong = ComposeUtils2.makeNullable(longSerializer);
            KSerializer nullableString = ComposeUtils2.makeNullable(stringSerializer);
            // Order must match the descriptor: three plain strings, a boolean and a long, then a
            // nullable long and a nullable string for the two optional elements.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, longSerializer, nullableLong, nullableString};
        }

        @Override
        public final SwitchRow deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The primitives start at false and 0 only as placeholders. If their elements are
            // missing, the constructor rejects the row, so these values never reach a built
            // object.
            int seen = 0;
            boolean enabled = false;
            String name = null;
            String label = null;
            String explain = null;
            Long updatedAt = null;
            long revision = 0L;
            int going = 1;
            String updatedBy = null;
            while (going != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends decoding. Each other case decodes one element and sets its bit, and a
                // repeated index overwrites the earlier value.
                switch (index) {
                    case -1:
                        going = 0;
                        continue;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        label = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        explain = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        enabled = input.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        revision = input.decodeLongElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // Optional elements use nullable decoding, so an explicit null still sets
                        // the bit and yields null.
                        updatedAt = (Long) input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, updatedAt);
                        seen |= 0x20;
                        continue;
                    case 6:
                        updatedBy = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, updatedBy);
                        seen |= 0x40;
                        continue;
                    default:
                        // An index outside 0..6 reaches here; if the helper returns, deserialize
                        // returns null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The required-field check runs in the constructor, after the structure is closed.
            return new SwitchRow(seen, name, label, explain, enabled, revision, updatedAt, updatedBy);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SwitchRow row) {
            encoder.getClass();
            row.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            String name = row.name;
            String updatedBy = row.updatedBy;
            Long updatedAt = row.updatedAt;
            // The five required elements are written unconditionally, in index order.
            output.encodeStringElement(descriptor, 0, name);
            output.encodeStringElement(descriptor, 1, row.label);
            output.encodeStringElement(descriptor, 2, row.explain);
            output.encodeBooleanElement(descriptor, 3, row.enabled);
            output.encodeLongElement(descriptor, 4, row.revision);
            // Optional elements are skipped when null unless the encoder asks for defaults; a
            // skipped element decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor) || updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, updatedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor) || updatedBy != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, updatedBy);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
