/*
 * Holds one day's success and error counts and serializes them with the nested $serializer. The
 * descriptor order (day, success, errors) sets the indices that serialize, deserialize and
 * childSerializers use. Decoding gathers the three fields in any order and tracks them in a bit
 * mask. It passes the mask and the values to the constructor, which fails unless all three
 * arrived.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongFieldSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringFieldSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class TrendPoint {
    public static final Companion Companion = new Companion();

    /**
     * The parameter order (seen, success, errors, day) differs from the descriptor order, which
     * puts day first. Example: if only day and success are decoded, seen = 3 and 3 & 7 = 3, so
     * construction fails.
     */
    public TrendPoint(final int seen, final long success, final long errors, final String day) {
        // each bit of seen marks a decoded field; all three are required
        if (7 != (seen & 7)) {
            StateFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Raises a NullPointerException if throwMissingFields returns, so no TrendPoint is
            // built with a field missing.
            throw null;
        }

        this.day = day;
        this.success = success;
        this.errors = errors;
    }

    public final String day;
    public final long success;
    public final long errors;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendPoint)) {
            return false;
        }
        final TrendPoint castedOther = (TrendPoint) other;
        // Compares the same three fields that hashCode mixes, keeping equals and hashCode
        // consistent.
        if (!Objects2.areEqual(day, castedOther.day)) {
            return false;
        }
        if (success != castedOther.success) {
            return false;
        }
        if (errors != castedOther.errors) {
            return false;
        }

        return true;
    }
    @Override
    public final int hashCode() {
        // day.hashCode() throws on a null day; success is folded in through combineHash with 31,
        // and errors is added last.
        final int hash = Utils.combineHash(day.hashCode() * 31, 31, success);

        return Long.hashCode(errors) + hash;
    }
    @Override
    public final String toString() {
        // The builder starts with day and success; the last call appends errors and the closing
        // parenthesis.
        return StringBuilderKt.appendTail(Utils.startBuilder(success, "TrendPoint(day=", day, ", success="), errors, ", errors=", ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Declared ahead of the static block so that, given Java's text-order static
         * initialization, the descriptor is built with this instance rather than null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            // Three required elements, whose positions 0 to 2 are the indices written in serialize
            // and matched in deserialize.
            final RecordDescriptor descriptor0 = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.TrendPoint", INSTANCE, 3);
            descriptor0.addElement("day", false);
            descriptor0.addElement("success", false);
            descriptor0.addElement("errors", false);

            descriptor = descriptor0;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (TrendPoint) value);
        }

        private $serializer() {
        }

        /**
         * Writes day, success and errors in index order; there are no optional elements to skip.
         */
        public final void serialize(final Encoder encoder, final TrendPoint serializable) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, serializable.day);
            compositeEncoder.encodeLongElement(descriptor, 1, serializable.success);
            compositeEncoder.encodeLongElement(descriptor, 2, serializable.errors);

            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final TrendPoint deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // These values are placeholders. A field that never arrives leaves its bit clear, and
            // the constructor rejects the result.
            String day = null;
            long success = 0L;
            long errors = 0L;
            int seen = 0;
            fields0: for (;;) {
                final int i = compositeDecoder.decodeElementIndex(descriptor);

                switch (i) {
                    case 0:
                        day = compositeDecoder.decodeStringElement(descriptor, i);
                        seen |= 1;
                        break;

                    case 1:
                        success = compositeDecoder.decodeLongElement(descriptor, i);
                        seen |= 2;
                        break;

                    case 2:
                        errors = compositeDecoder.decodeLongElement(descriptor, i);
                        seen |= 4;
                        break;

                    // -1 marks the end of the elements; any other unlisted index is reported as
                    // unknown.
                    case -1:
                        break fields0;

                    default:
                        ErrorReporter.throwUnknownField(i);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);

            // The arguments follow the constructor order, not the descriptor order.
            return new TrendPoint(seen, success, errors, day);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The slot order must match the descriptor: the string serializer for day, then long
            // serializers for success and errors.
            final KSerializer[] serializers = new KSerializer[3];
            serializers[0] = StringFieldSerializer.INSTANCE;
            serializers[1] = LongFieldSerializer.INSTANCE;
            serializers[2] = LongFieldSerializer.INSTANCE;

            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
