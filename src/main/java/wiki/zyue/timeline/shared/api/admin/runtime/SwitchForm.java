/*
 * Carries five optional values: a Boolean enabled, a String reason, a Long baseRevision, a String
 * totp and a String idempotencyKey. Its nested serializer reads elements in any order and sets one
 * bit per element found. The bitmask constructor keeps each field only if its bit is set, so
 * absent fields become null and no input is rejected for missing fields. When writing, each null
 * field is skipped unless the encoder asks for defaults, and a skipped field reads back as null.
 * toString shows only enabled and baseRevision.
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
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SwitchForm {
    public final Boolean enabled;
    public final String reason;
    public final Long baseRevision;
    public final String totp;
    public final String idempotencyKey;

    /**
     * Bits: 1 enabled, 2 reason, 4 baseRevision, 8 totp, 0x10 idempotencyKey. For example, seen =
     * 0x05 keeps enabled and baseRevision and sets the other three to null even if arguments were
     * passed for them. No combination of bits is rejected, so an empty input gives an object with
     * every field null.
     */
    public SwitchForm(int seen, Boolean enabled, String reason, Long baseRevision, String totp, String idempotencyKey) {
        // Each bit of seen marks one decoded field; missing fields default to null.
        if ((seen & 1) == 0) {
            this.enabled = null;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 4) == 0) {
            this.baseRevision = null;
        } else {
            this.baseRevision = baseRevision;
        }
        if ((seen & 8) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((seen & 0x10) == 0) {
            this.idempotencyKey = null;
            return;
        }
        this.idempotencyKey = idempotencyKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchForm)) {
            return false;
        }
        SwitchForm form = (SwitchForm) o;
        // Every field may be null, so each comparison goes through Objects2.equal rather than a
        // direct equals call on the field.
        if (!Objects2.equal(enabled, form.enabled)) {
            return false;
        }
        if (!Objects2.equal(reason, form.reason)) {
            return false;
        }
        if (!Objects2.equal(baseRevision, form.baseRevision)) {
            return false;
        }
        if (!Objects2.equal(totp, form.totp)) {
            return false;
        }
        if (!Objects2.equal(idempotencyKey, form.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.enabled;
        // Standard 31-multiplier fold, with a null field counting as 0. An all-null form hashes to
        // 0; a form with only enabled = TRUE gives 1231 * 31^4 = 1136854351.
        int hash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        String reason = this.reason;
        int hash1 = (hash + (reason == null ? 0 : reason.hashCode())) * 31;
        Long baseRevision = this.baseRevision;
        int hash2 = (hash1 + (baseRevision == null ? 0 : baseRevision.hashCode())) * 31;
        String totp = this.totp;
        int hash3 = (hash2 + (totp == null ? 0 : totp.hashCode())) * 31;
        String idempotencyKey = this.idempotencyKey;
        return hash3 + (idempotencyKey != null ? idempotencyKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only enabled and baseRevision appear; reason, totp and idempotencyKey are left out of
        // the text, so two unequal forms can print the same string.
        return "SwitchForm(enabled=" + enabled + ", baseRevision=" + baseRevision + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices 0 to 4 follow this order and must match childSerializers, the decode
            // branches and the encode calls. Each flag is true, matching the constructor's
            // treatment of every field as optional.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SwitchForm", INSTANCE, 5);
            recordDescriptor.addElement("enabled", true);
            recordDescriptor.addElement("reason", true);
            recordDescriptor.addElement("baseRevision", true);
            recordDescriptor.addElement("totp", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SwitchForm) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Every child serializer is wrapped as nullable because every field is a nullable
            // reference; position i serves element i.
            KSerializer nullableBoolean = ComposeUtils2.makeNullable(BooleanSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullableBoolean, ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final SwitchForm deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            // All locals start null, so an element that never arrives leaves its argument null.
            // The seen bit, not the value, decides what the constructor keeps.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int going = 1;
            int seen = 0;
            Boolean enabled = null;
            String reason = null;
            Long baseRevision = null;
            String totp = null;
            String idempotencyKey = null;
            while (going != 0) {
                // -1 ends the loop. Any index from 0 to 4 is decoded and marked, and a repeated
                // index overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // Nullable decoding accepts an explicit null in the input
                                        // and still sets the bit, giving the same field value as
                                        // an absent element.
                                        idempotencyKey = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, idempotencyKey);
                                        seen |= 0x10;
                                        continue;
                                    }
                                    // Any index outside 0..4 reaches this helper; if it returns,
                                    // deserialize returns null instead of a form.
                                    ErrorReporter.unknownIndex(index);
                                    return null;
                                }
                                totp = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, totp);
                                seen |= 8;
                                continue;
                            }
                            baseRevision = (Long) input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, baseRevision);
                            seen |= 4;
                            continue;
                        }
                        reason = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reason);
                        seen |= 2;
                        continue;
                    }
                    enabled = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, enabled);
                    seen |= 1;
                    continue;
                }
                going = 0;
            }
            input.endStructure(descriptor);
            // Because no field is required, this always builds a form once the loop ends normally,
            // even from an empty structure.
            return new SwitchForm(seen, enabled, reason, baseRevision, totp, idempotencyKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SwitchForm form) {
            encoder.getClass();
            form.getClass();
            // Fields are read into locals once, so each null check and its encode call see the
            // same value.
            String idempotencyKey = form.idempotencyKey;
            String totp = form.totp;
            Long baseRevision = form.baseRevision;
            String reason = form.reason;
            Boolean enabled = form.enabled;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // An element is written when the encoder asks for defaults or the value is non-null.
            // Otherwise a null field is left out and decodes back to null through its unset bit.
            if (output.shouldEncodeElementDefault(descriptor) || enabled != null) {
                output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor) || reason != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reason);
            }
            if (output.shouldEncodeElementDefault(descriptor) || baseRevision != null) {
                output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, baseRevision);
            }
            if (output.shouldEncodeElementDefault(descriptor) || totp != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, totp);
            }
            if (output.shouldEncodeElementDefault(descriptor) || idempotencyKey != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, idempotencyKey);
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
