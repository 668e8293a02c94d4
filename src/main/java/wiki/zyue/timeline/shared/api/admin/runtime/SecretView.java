/*
 * Holds a required set flag plus nullable last4, updatedAt and updatedBy values, and converts them
 * through the nested $serializer. The constructor takes a bit mask of which elements arrived. It
 * fails through StateFactory when the set bit is missing and nulls any optional field whose bit is
 * clear. Deserialization reads elements in any order and builds that mask. Serialization always
 * writes set, then writes each nullable field when it is non-null or when the output asks for
 * defaults.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SecretView {
    /**
     * A primitive, so it cannot be null. Because the constructor requires its bit, a missing
     * element is rejected instead of silently reading as false.
     */
    public final boolean set;
    public final String last4;
    public final Long updatedAt;
    public final String updatedBy;

    public SecretView(int mask, boolean set, String last4, Long updatedAt, String updatedBy) {
        // Bit 1 is element 0, set. For example, mask 14 (last4, updatedAt and updatedBy only)
        // fails here with required bits 1 and the descriptor, while mask 1 succeeds and leaves the
        // other three fields null.
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
        this.set = set;
        // Bits 2, 4 and 8 map to elements 1, 2 and 3; a clear bit discards whatever value was
        // passed.
        if ((mask & 2) == 0) {
            this.last4 = null;
        } else {
            this.last4 = last4;
        }
        if ((mask & 4) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 8) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = updatedBy;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecretView)) {
            return false;
        }
        SecretView secretView = (SecretView) other;
        // All four fields take part, matching the fields folded into hashCode.
        if (this.set != secretView.set) {
            return false;
        }
        if (!Objects2.equal(this.last4, secretView.last4)) {
            return false;
        }
        if (!Objects2.equal(this.updatedAt, secretView.updatedAt)) {
            return false;
        }
        return Objects2.equal(this.updatedBy, secretView.updatedBy);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With set=true and the rest
        // null: 1231*31=38161, then 1182991, then 36672721, plus 0 gives 36672721.
        int withSet = Boolean.hashCode(this.set) * 31;
        String last4 = this.last4;
        int withLast4 = (withSet + (last4 == null ? 0 : last4.hashCode())) * 31;
        Long updatedAt = this.updatedAt;
        int withUpdatedAt = (withLast4 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String updatedBy = this.updatedBy;
        return withUpdatedAt + (updatedBy == null ? 0 : updatedBy.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, last4 and updatedBy included.
        return "SecretView(set=" + this.set + ", last4=" + this.last4 + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ')';
    }

    /**
     * Companion.serializer() returns $serializer.INSTANCE, so every caller gets the same
     * serializer.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        private $serializer() {
        }

        /**
         * Initialized before the static block at the end runs, so the descriptor built there
         * receives this instance rather than null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, (SecretView)object);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Only set has a non-nullable serializer, mirroring the descriptor, where set alone is
            // added as required.
            KSerializer setSerializer = BooleanSerializer.INSTANCE;
            KSerializer last4Serializer = Utils.makeNullable(StringSerializer.INSTANCE);
            KSerializer updatedAtSerializer = Utils.makeNullable(LongSerializer.INSTANCE);
            KSerializer updatedBySerializer = Utils.makeNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{setSerializer, last4Serializer, updatedAtSerializer, updatedBySerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SecretView deserialize(Decoder decoder) {
            // The false starting value for set never reaches a result: if element 0 never arrives,
            // its bit stays clear and the constructor rejects the mask.
            boolean set = false;
            String last4 = null;
            Long updatedAt = null;
            String updatedBy = null;
            boolean reading = true;
            int seen = 0;
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // set is read as a primitive boolean element. The other three go through
                        // nullable serializers that receive the previous value for their index.
                        set = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        last4 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, (Object)last4);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        updatedAt = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, (Object)updatedAt);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        updatedBy = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, (Object)updatedBy);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // Any index other than -1 through 3 goes to
                        // ErrorReporter.reportUnknownIndex; the null return is reached only if
                        // that call returns.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask decides which values are kept. For example, input with set and updatedBy
            // only gives 1|8 = 9, leaving last4 and updatedAt null.
            return new SecretView(seen, set, last4, updatedAt, updatedBy);
        }

        /**
         * getClass() throws NullPointerException on a null encoder or view. set is then written
         * unconditionally at index 0 because it is the required element, and the nullable elements
         * follow in index order.
         */
        public final void serialize(Encoder encoder, SecretView secretView) {
            encoder.getClass();
            secretView.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeElementEncoder = encoder.beginStructure(serialDescriptor);
            boolean set = secretView.set;
            String updatedBy = secretView.updatedBy;
            Long updatedAt = secretView.updatedAt;
            String last4 = secretView.last4;
            compositeElementEncoder.encodeBooleanElement(serialDescriptor, 0, set);
            // A null value is omitted unless defaults are requested. On reading, its bit stays
            // clear, so the constructor restores null either way.
            if (compositeElementEncoder.shouldEncodeElementDefault(serialDescriptor) || last4 != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, last4);
            }
            if (compositeElementEncoder.shouldEncodeElementDefault(serialDescriptor) || updatedAt != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, updatedAt);
            }
            if (compositeElementEncoder.shouldEncodeElementDefault(serialDescriptor) || updatedBy != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, updatedBy);
            }
            compositeElementEncoder.endStructure(serialDescriptor);
        }

        static {
            // The order of the addElement calls fixes indexes 0 to 3. set alone is added with
            // false, which matches bit 1 being the only required bit in the constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SecretView", INSTANCE, 4);
            recordDescriptor.addElement("set", false);
            recordDescriptor.addElement("last4", true);
            recordDescriptor.addElement("updatedAt", true);
            recordDescriptor.addElement("updatedBy", true);
            descriptor = recordDescriptor;
        }
    }

}
