/*
 * Carries four optional values (a String reason, a Long baseRowVersion, a String totp and a String
 * idempotencyKey) and converts them to and from a serialized form. Its nested serializer reads
 * elements in any order and sets one bit per element found. It passes the bitmask to a constructor
 * that keeps each field only if its bit is set, so absent fields become null and no input is
 * rejected for missing fields. Encoding skips null fields unless the encoder asks for defaults.
 * toString shows only baseRowVersion.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
public final class WithdrawReleaseForm {
    public final String reason;
    public final Long baseRowVersion;
    public final String totp;
    public final String idempotencyKey;

    /**
     * Bits: 1 reason, 2 baseRowVersion, 4 totp, 8 idempotencyKey. For example, seen = 0x0a keeps
     * baseRowVersion and idempotencyKey and nulls the other two; seen = 0 gives all-null fields.
     */
    public WithdrawReleaseForm(int seen, String reason, Long baseRowVersion, String totp, String idempotencyKey) {
        // Each bit of seen marks one decoded field; missing fields default to null.
        if ((seen & 1) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 2) == 0) {
            this.baseRowVersion = null;
        } else {
            this.baseRowVersion = baseRowVersion;
        }
        if ((seen & 4) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((seen & 8) == 0) {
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
        if (!(o instanceof WithdrawReleaseForm)) {
            return false;
        }
        WithdrawReleaseForm form = (WithdrawReleaseForm) o;
        // Compares all four fields, including those toString leaves out, so two forms that print
        // alike may still be unequal.
        if (!Objects2.equal(reason, form.reason)) {
            return false;
        }
        if (!Objects2.equal(baseRowVersion, form.baseRowVersion)) {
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
        String reason = this.reason;
        // 31-multiplier fold with null counting as 0. A form with only reason = "a" gives 97 *
        // 31^3 = 2889727, and an all-null form gives 0.
        int hash = (reason == null ? 0 : reason.hashCode()) * 31;
        Long baseRowVersion = this.baseRowVersion;
        int hash1 = (hash + (baseRowVersion == null ? 0 : baseRowVersion.hashCode())) * 31;
        String totp = this.totp;
        int hash2 = (hash1 + (totp == null ? 0 : totp.hashCode())) * 31;
        String idempotencyKey = this.idempotencyKey;
        return hash2 + (idempotencyKey != null ? idempotencyKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only baseRowVersion is printed; reason, totp and idempotencyKey do not appear in the
        // text.
        return "WithdrawReleaseForm(baseRowVersion=" + baseRowVersion + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This order fixes indices 0 to 3 used by childSerializers, the decode branches and
            // the encode calls. Every flag is true, matching the all-optional constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.WithdrawReleaseForm", INSTANCE, 4);
            recordDescriptor.addElement("reason", true);
            recordDescriptor.addElement("baseRowVersion", true);
            recordDescriptor.addElement("totp", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WithdrawReleaseForm) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each entry is wrapped as nullable because every field may be null; position i serves
            // element i.
            return new KSerializer[]{ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final WithdrawReleaseForm deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start null, and the seen bits rather than these values decide what the
            // constructor keeps.
            int going = 1;
            int seen = 0;
            String reason = null;
            Long baseRowVersion = null;
            String totp = null;
            String idempotencyKey = null;
            while (going != 0) {
                // -1 ends the loop; a repeated index overwrites the earlier value and sets the
                // same bit again.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // Nullable decoding lets an explicit null through; the bit is
                                    // still set, and the field ends up null just as if it were
                                    // absent.
                                    idempotencyKey = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, idempotencyKey);
                                    seen |= 8;
                                    continue;
                                }
                                // Any index outside 0..3 lands here; if the helper returns,
                                // deserialize returns null instead of a form.
                                ErrorReporter.unknownIndex(index);
                                return null;
                            }
                            totp = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, totp);
                            seen |= 4;
                            continue;
                        }
                        baseRowVersion = (Long) input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, baseRowVersion);
                        seen |= 2;
                        continue;
                    }
                    reason = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, reason);
                    seen |= 1;
                    continue;
                }
                going = 0;
            }
            input.endStructure(descriptor);
            // No field is required, so an input with no elements still yields a form, with all
            // four fields null.
            return new WithdrawReleaseForm(seen, reason, baseRowVersion, totp, idempotencyKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WithdrawReleaseForm form) {
            encoder.getClass();
            form.getClass();
            // Each field is read once into a local, so its null check and its encode call see the
            // same value.
            String idempotencyKey = form.idempotencyKey;
            String totp = form.totp;
            Long baseRowVersion = form.baseRowVersion;
            String reason = form.reason;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // Written when the encoder wants defaults or the value is non-null. A skipped null
            // decodes back to null because its bit stays unset.
            if (output.shouldEncodeElementDefault(descriptor) || reason != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, reason);
            }
            if (output.shouldEncodeElementDefault(descriptor) || baseRowVersion != null) {
                output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, baseRowVersion);
            }
            if (output.shouldEncodeElementDefault(descriptor) || totp != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, totp);
            }
            if (output.shouldEncodeElementDefault(descriptor) || idempotencyKey != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, idempotencyKey);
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
