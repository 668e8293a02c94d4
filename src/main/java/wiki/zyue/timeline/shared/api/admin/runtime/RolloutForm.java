/*
 * Holds a rollout request of four optional values: a percentage, a base row version, a totp value
 * and an idempotency key. The nested $serializer converts it to and from a serialized structure.
 * Serialization writes fields in index order 0 to 3, skipping a null one unless the output asks
 * for defaults. Deserialization accepts elements in any order, records each one it reads as a bit
 * in a mask, and passes that mask to the constructor, which keeps only the flagged fields.
 * Companion.serializer() returns the one shared $serializer.INSTANCE.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RolloutForm {
    /**
     * Boxed types let null stand for an element that was absent or sent as null; equals and
     * hashCode both treat null as an ordinary value.
     */
    public final Integer rolloutPercent;
    public final Long baseRowVersion;
    public final String totp;
    public final String idempotencyKey;

    /**
     * Single Companion instance; its serializer() returns $serializer.INSTANCE, so every caller
     * gets the same serializer object.
     */
    public static final RolloutForm.Companion Companion = new RolloutForm.Companion();

    /** Companion for {@link RolloutForm}. */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // every element is optional; a bit that is not set in the mask leaves its field null
    public RolloutForm(int mask, Integer rolloutPercent, Long baseRowVersion, String totp, String idempotencyKey) {
        // Bit 1 << index selects each element: 1 is rolloutPercent, 2 is baseRowVersion, 4 is totp
        // and 8 is idempotencyKey. For example, mask 5 (1|4) keeps rolloutPercent and totp and
        // nulls the other two, even when non-null arguments were passed for them.
        if ((mask & 1) == 0) {
            this.rolloutPercent = null;
        } else {
            this.rolloutPercent = rolloutPercent;
        }
        if ((mask & 2) == 0) {
            this.baseRowVersion = null;
        } else {
            this.baseRowVersion = baseRowVersion;
        }
        if ((mask & 4) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((mask & 8) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // All four fields take part, totp and idempotencyKey included, so two forms that differ
        // only in those fields are unequal even though toString prints them the same.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RolloutForm)) {
            return false;
        }
        RolloutForm form = (RolloutForm) other;
        if (!Objects2.equal(this.rolloutPercent, form.rolloutPercent)) {
            return false;
        }
        if (!Objects2.equal(this.baseRowVersion, form.baseRowVersion)) {
            return false;
        }
        if (!Objects2.equal(this.totp, form.totp)) {
            return false;
        }
        return Objects2.equal(this.idempotencyKey, form.idempotencyKey);
    }

    @Override
    public final int hashCode() {
        Integer rolloutPercent = this.rolloutPercent;
        // Each step multiplies by 31 and counts a null field as 0. With rolloutPercent=1 and the
        // rest null: 1*31=31, then 31*31=961, then 961*31=29791, plus 0 gives 29791. With every
        // field null the result is 0.
        int withRolloutPercent = (rolloutPercent == null ? 0 : rolloutPercent.hashCode()) * 31;
        Long baseRowVersion = this.baseRowVersion;
        int withBaseRowVersion = (withRolloutPercent + (baseRowVersion == null ? 0 : baseRowVersion.hashCode())) * 31;
        String totp = this.totp;
        int withTotp = (withBaseRowVersion + (totp == null ? 0 : totp.hashCode())) * 31;
        String idempotencyKey = this.idempotencyKey;
        return withTotp + (idempotencyKey == null ? 0 : idempotencyKey.hashCode());
    }

    // totp and idempotencyKey are left out of the text form
    @Override
    public final String toString() {
        return "RolloutForm(rolloutPercent=" + this.rolloutPercent + ", baseRowVersion=" + this.baseRowVersion + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        /**
         * The static block near the end runs after this initializer because Java runs static
         * initializers in text order, so the descriptor receives a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Built once in the static block: four elements named after the fields, each added with
         * the flag true.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; the cast throws ClassCastException for any value that is not a
            // RolloutForm.
            serialize(encoder, (RolloutForm) value);
        }

        /**
         * The getClass() calls throw NullPointerException on a null encoder or form before
         * anything is written. The fields are then copied into locals and written between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, RolloutForm form) {
            encoder.getClass();
            form.getClass();
            String idempotencyKey = form.idempotencyKey;
            String totp = form.totp;
            Long baseRowVersion = form.baseRowVersion;
            Integer rolloutPercent = form.rolloutPercent;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            // When shouldEncodeElementDefault is true, null is written explicitly. A reader then
            // sees the element and sets its bit, and the constructor stores the same null, so
            // either path round-trips to null.
            if (output.shouldEncodeElementDefault(serialDescriptor) || rolloutPercent != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, rolloutPercent);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || baseRowVersion != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, baseRowVersion);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || totp != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, totp);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || idempotencyKey != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, idempotencyKey);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public RolloutForm deserialize(Decoder decoder) {
            // Elements can arrive in any order or not at all. Each read passes the previous value
            // for that index, and a repeated index replaces the earlier result.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean complete = true;
            Object rolloutPercent = null;
            Object baseRowVersion = null;
            Object totp = null;
            Object idempotencyKey = null;
            // Collects 1 << index for each element read. For example, input with only
            // baseRowVersion and idempotencyKey gives 2|8 = 10.
            int seen = 0;
            while (complete) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        complete = false;
                        break;
                    case 0:
                        rolloutPercent = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, rolloutPercent);
                        seen |= 1;
                        break;
                    case 1:
                        baseRowVersion = input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, baseRowVersion);
                        seen |= 2;
                        break;
                    case 2:
                        totp = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, totp);
                        seen |= 4;
                        break;
                    case 3:
                        idempotencyKey = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, idempotencyKey);
                        seen |= 8;
                        break;
                    default:
                        // Any index other than -1 through 3 goes to
                        // ErrorReporter.reportUnknownIndex; the null return is reached only if
                        // that call returns.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(serialDescriptor);
            // No element is required, so an empty input builds a form whose four fields are all
            // null.
            return new RolloutForm(
                    seen,
                    (Integer) rolloutPercent,
                    (Long) baseRowVersion,
                    (String) totp,
                    (String) idempotencyKey
            );
        }

        @Override
        public KSerializer[] childSerializers() {
            // One nullable serializer per element, in the same index order 0 to 3 that serialize,
            // deserialize and the descriptor use.
            return new KSerializer[]{
                    Utils.makeNullable(IntSerializer.INSTANCE),
                    Utils.makeNullable(LongSerializer.INSTANCE),
                    Utils.makeNullable(StringSerializer.INSTANCE),
                    Utils.makeNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The form has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The count 4 matches the four addElement calls below. Their order fixes the indexes 0
            // to 3, and true on each one matches the constructor having no required bit.
            RecordDescriptor serialDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.RolloutForm", INSTANCE, 4);
            serialDescriptor.addElement("rolloutPercent", true);
            serialDescriptor.addElement("baseRowVersion", true);
            serialDescriptor.addElement("totp", true);
            serialDescriptor.addElement("idempotencyKey", true);
            descriptor = serialDescriptor;
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }
    }

}
