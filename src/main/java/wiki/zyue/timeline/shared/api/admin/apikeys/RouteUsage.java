/*
 * Holds one route's counters (a route string and four long counts) and moves them through
 * kotlinx.serialization with the nested $serializer. That serializer owns a single static
 * descriptor whose element order (route, calls, errors4xx, errors5xx, rateLimited) fixes the
 * indices that serialize, deserialize and childSerializers all use. Decoding collects the fields
 * in any order, records each one in a bit mask, and passes the mask and the values to the
 * constructor, which rejects the record unless every field was seen. Companion.serializer returns
 * the same singleton.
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
public final class RouteUsage {
    public static final Companion Companion = new Companion();

    /**
     * Takes the deserializer's bit mask as its first argument, with bit 0 for route through bit 4
     * for rateLimited. Example: a payload lacking rateLimited gives seen = 15, and 15 & 31 = 15 is
     * not 31, so construction fails.
     */
    public RouteUsage(final int seen, final String route, final long calls, final long errors4xx, final long errors5xx, final long rateLimited) {
        // each bit of seen marks a decoded field; all five are required
        if (31 != (seen & 31)) {
            StateFactory.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException, so the constructor never finishes with a field missing.
            throw null;
        }

        this.route = route;
        this.calls = calls;
        this.errors4xx = errors4xx;
        this.errors5xx = errors5xx;
        this.rateLimited = rateLimited;
    }

    public final String route;
    public final long calls;
    public final long errors4xx;
    public final long errors5xx;
    public final long rateLimited;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteUsage)) {
            return false;
        }
        final RouteUsage castedOther = (RouteUsage) other;
        if (!Objects2.areEqual(route, castedOther.route)) {
            return false;
        }
        if (calls != castedOther.calls) {
            return false;
        }
        if (errors4xx != castedOther.errors4xx) {
            return false;
        }
        if (errors5xx != castedOther.errors5xx) {
            return false;
        }
        if (rateLimited != castedOther.rateLimited) {
            return false;
        }

        return true;
    }
    @Override
    public final int hashCode() {
        // route.hashCode() is called directly, so a null route throws here. The counters are
        // folded in field order through combineHash, each call given 31, and rateLimited is added
        // last.
        final int hash = Utils.combineHash(Utils.combineHash(Utils.combineHash(route.hashCode() * 31, 31, calls), 31, errors4xx), 31, errors5xx);

        return Long.hashCode(rateLimited) + hash;
    }
    @Override
    public final String toString() {
        // Each helper call receives a counter value together with its label strings; the last call
        // appends rateLimited and the closing parenthesis.
        final StringBuilder stringBuilder = Utils.startBuilder(calls, "RouteUsage(route=", route, ", calls=");
        Utils.appendField(stringBuilder, ", errors4xx=", errors4xx, ", errors5xx=");

        return StringBuilderKt.appendTail(stringBuilder.append(errors5xx), rateLimited, ", rateLimited=", ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE is declared before the static block, and Java runs static initializers in text
         * order, so the descriptor below is built with this instance and not with null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            // The serial name is the fully qualified class name and the count is 5. The false flag
            // marks each element as required, matching mask 31 in the constructor. Renaming an
            // element string changes the field name on the wire.
            final RecordDescriptor descriptor0 = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.RouteUsage", INSTANCE, 5);
            descriptor0.addElement("route", false);
            descriptor0.addElement("calls", false);
            descriptor0.addElement("errors4xx", false);
            descriptor0.addElement("errors5xx", false);
            descriptor0.addElement("rateLimited", false);

            descriptor = descriptor0;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridge for the untyped interface method; a value of any other type fails with
            // ClassCastException at this cast.
            serialize(encoder, (RouteUsage) value);
        }

        private $serializer() {
        }

        /**
         * Writes all five elements unconditionally in index order between beginStructure and
         * endStructure; the indices must match the descriptor order.
         */
        public final void serialize(final Encoder encoder, final RouteUsage serializable) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, serializable.route);
            compositeEncoder.encodeLongElement(descriptor, 1, serializable.calls);
            compositeEncoder.encodeLongElement(descriptor, 2, serializable.errors4xx);
            compositeEncoder.encodeLongElement(descriptor, 3, serializable.errors5xx);
            compositeEncoder.encodeLongElement(descriptor, 4, serializable.rateLimited);

            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final RouteUsage deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // These starting values are placeholders. If a field never arrives, its bit stays
            // clear and the constructor rejects the result, so these values never reach a
            // RouteUsage.
            String route = null;
            long calls = 0L;
            long errors4xx = 0L;
            long errors5xx = 0L;
            long rateLimited = 0L;
            int seen = 0;
            // Reads elements in whatever order the decoder yields them; a repeated index
            // overwrites the earlier value, and its bit is already set.
            fields0: for (;;) {
                final int i = compositeDecoder.decodeElementIndex(descriptor);

                switch (i) {
                    case 0:
                        route = compositeDecoder.decodeStringElement(descriptor, i);
                        seen |= 1;
                        break;

                    case 1:
                        calls = compositeDecoder.decodeLongElement(descriptor, i);
                        seen |= 2;
                        break;

                    case 2:
                        errors4xx = compositeDecoder.decodeLongElement(descriptor, i);
                        seen |= 4;
                        break;

                    case 3:
                        errors5xx = compositeDecoder.decodeLongElement(descriptor, i);
                        seen |= 8;
                        break;

                    case 4:
                        rateLimited = compositeDecoder.decodeLongElement(descriptor, i);
                        seen |= 16;
                        break;

                    case -1:
                        break fields0;

                    default:
                        // An index outside 0 to 4 goes to throwUnknownField; the return null is
                        // reached only if that call returns.
                        ErrorReporter.throwUnknownField(i);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);

            return new RouteUsage(seen, route, calls, errors4xx, errors5xx, rateLimited);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a new array on each call; slot i holds the serializer for descriptor element
            // i, a string first and then four longs.
            final KSerializer[] serializers = new KSerializer[5];
            serializers[0] = StringFieldSerializer.INSTANCE;
            serializers[1] = LongFieldSerializer.INSTANCE;
            serializers[2] = LongFieldSerializer.INSTANCE;
            serializers[3] = LongFieldSerializer.INSTANCE;
            serializers[4] = LongFieldSerializer.INSTANCE;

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
