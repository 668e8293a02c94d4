/*
 * Records one status transition on feedback: an at value, an optional previous status (from), the
 * new status (to) and an optional adminName. Serializers for the two status elements come from the
 * shared lazySerializers array. Its slots line up with element indices, so slot 1 serves from and
 * slot 2 serves to. Decoding collects elements by index into locals with a seen1 bit each, and the
 * constructor requires at and to while leaving from and adminName null when absent. Encoding
 * always writes at and to, and writes from and adminName only when non-null or when defaults are
 * requested.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StatusEnum;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackStatusChange {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slots 0 and 3 are null because at and adminName use fixed
     * serializers instead.
     */
    public static final Lazy[] lazySerializers;

    public final long at;
    public final StatusEnum from;
    public final StatusEnum to;
    public final String adminName;

    /**
     * Bits are 1 for at, 2 for from, 4 for to and 8 for adminName, so 5 is 1+4. For example, seen1
     * = 3 (to missing) gives 3 & 5 = 1, so construction fails. seen1 = 5 passes and leaves from
     * and adminName null.
     */
    public FeedbackStatusChange(final int seen1, final long at, final StatusEnum from, final StatusEnum to, final String adminName) {
        // at and to are required
        if (5 != (seen1 & 5)) {
            StateFactory.throwMissingFieldException(seen1, 5, $serializer.INSTANCE.getDescriptor());
            // Ends the branch with an exception even if the report call returns, so incomplete
            // input never produces an object.
            throw null;
        } else {
            this.at = at;
            // Bit 2 clear means from was absent, so it is null whatever argument was passed.
            if ((seen1 & 2) == 0) {
                this.from = null;
            } else {
                this.from = from;
            }

            this.to = to;
            if ((seen1 & 8) == 0) {
                this.adminName = null;
            } else {
                this.adminName = adminName;
            }

        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackStatusChange)) {
            return false;
        } else {
            final FeedbackStatusChange that = (FeedbackStatusChange) other;
            // The status fields are compared by reference with != rather than through areEqual,
            // and adminName goes through areEqual because it may be null.
            if (this.at != that.at) {
                return false;
            } else if (this.from != that.from) {
                return false;
            } else if (this.to != that.to) {
                return false;
            } else {
                return Objects2.areEqual(this.adminName, that.adminName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order. to is dereferenced and must be non-null, while a
        // null from or adminName adds 0. For example, at = 0, from null, to with hash h and
        // adminName null gives ((0*31+0)*31+h)*31+0 = 31h.
        int result = Long.hashCode(this.at);
        result = result * 31 + (this.from == null ? 0 : this.from.hashCode());
        result = result * 31 + this.to.hashCode();
        return result * 31 + (this.adminName == null ? 0 : this.adminName.hashCode());
    }

    @Override
    public final String toString() {
        return "FeedbackStatusChange(at=" + this.at + ", from=" + this.from + ", to=" + this.to + ", adminName=" + this.adminName + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (FeedbackStatusChange) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            final Lazy[] serializers = lazySerializers;
            // Only from's status serializer is wrapped as nullable. to is required and stays
            // non-null.
            final KSerializer fromSerializer = ComposeUtils2.makeNullable((KSerializer) serializers[1].getValue());
            final KSerializer toSerializer = (KSerializer) serializers[2].getValue();
            return new KSerializer[]{LongSerializer.INSTANCE, fromSerializer, toSerializer, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final FeedbackStatusChange deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(desc);
            // The array is read once and reused for every element in the loop below.
            final Lazy[] serializers = lazySerializers;
            boolean reading = true;
            long at = 0L;
            StatusEnum from = null;
            StatusEnum to = null;
            String adminName = null;
            int seen1 = 0;

            // Each case stores its element and sets its bit. -1 ends the loop, and any other index
            // is reported and returns null.
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        at = input.decodeLongElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        from = (StatusEnum) input.decodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), from);
                        seen1 |= 2;
                        break;
                    case 2:
                        // to uses the non-nullable element decoder, unlike from and adminName.
                        to = (StatusEnum) input.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), to);
                        seen1 |= 4;
                        break;
                    case 3:
                        adminName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, adminName);
                        seen1 |= 8;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // A missing at or to is caught in the constructor from the collected bits.
            return new FeedbackStatusChange(seen1, at, from, to, adminName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackStatusChange value) {
            encoder.getClass();
            value.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            final Lazy[] serializers = lazySerializers;
            final long at = value.at;
            final String adminName = value.adminName;
            final StatusEnum from = value.from;
            output.encodeLongElement(desc, 0, at);
            // from is written only when non-null or when defaults are requested. An omitted from
            // leaves bit 2 clear on reading, which restores null.
            if (output.shouldEncodeElementDefault(desc) || from != null) {
                output.encodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), from);
            }

            // to is always written, matching its required status in the descriptor.
            output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), value.to);
            // adminName follows the same rule as from: it is omitted when null unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(desc) || adminName != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, adminName);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        private static final SerialDescriptor descriptor;

        static {
            // Element order sets indices 0 to 3, which must stay aligned with both the
            // lazySerializers slots and the decode cases. Only from and adminName are flagged
            // true, the fields the constructor defaults to null.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackStatusChange", INSTANCE, 4);
            recordDescriptor.addElement("at", false);
            recordDescriptor.addElement("from", true);
            recordDescriptor.addElement("to", false);
            recordDescriptor.addElement("adminName", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // serializers for the from and to statuses, created on first use
        final Lazy[] serializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(25)), StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(26)), null};
        // childSerializers, deserialize and serialize read serializers[1] and serializers[2]
        // directly by index. Moving a slot would hand a status element the wrong serializer or a
        // null.
        lazySerializers = serializers;
    }
}
