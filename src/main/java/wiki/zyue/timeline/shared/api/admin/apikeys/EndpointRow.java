/*
 * Holds call statistics for one API route and serializes it through the nested $serializer
 * singleton. deserialize gathers the fields and a bit mask of which elements appeared. The
 * constructor requires route, calls, errorRate and rateLimited, and leaves p95Ms null when it is
 * absent. serialize writes the four required fields and omits a null p95Ms unless defaults are
 * requested, so decoding restores null. equals and hashCode cover all five fields, comparing
 * errorRate with Double.compare.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 接口维度统计
 */
@WithSerializer
public final class EndpointRow {
    public static final Companion Companion = new Companion();
    public final String route;
    public final long calls;
    public final double errorRate;
    public final long rateLimited;
    public final Integer p95Ms;

    /**
     * Mask bits follow descriptor order: bit 0 is route, bit 1 calls, bit 2 errorRate, bit 3
     * rateLimited and bit 4 p95Ms.
     */
    public EndpointRow(int seenFields, String route, long calls, double errorRate, long rateLimited, Integer p95Ms) {
        // 前四个字段必须出现，p95Ms 缺省为 null
        if (15 != (seenFields & 0xf)) {
            // A payload lacking rateLimited gives 0x17, which masks to 7 rather than 15, so
            // decoding stops here.
            StateFactory.throwMissingFields(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // Throwing null stops construction if the helper returns.
            throw null;
        }
        this.route = route;
        this.calls = calls;
        this.errorRate = errorRate;
        this.rateLimited = rateLimited;
        // p95Ms is a boxed Integer, the only field that can hold null. An explicit null in the
        // input sets bit 4 but stores the same null as an absent element.
        if ((seenFields & 0x10) == 0) {
            this.p95Ms = null;
            return;
        }
        this.p95Ms = p95Ms;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order. A null p95Ms goes through
        // StringBuilder.append(Object), which writes the text null.
        return Utils.startWithLong(this.calls, "EndpointRow(route=", this.route, ", calls=").append(", errorRate=").append(this.errorRate).append(", rateLimited=")
                .append(this.rateLimited).append(", p95Ms=").append(this.p95Ms).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds route, calls, errorRate and rateLimited with multiplier 31; p95Ms is added last
        // and counts as 0 when null.
        int n = Utils.addLongHash(this.route.hashCode() * 31, 31, this.calls);
        int n2 = Utils.addLongHash((Double.hashCode(this.errorRate) + n) * 31, 31, this.rateLimited);
        Integer p95Ms = this.p95Ms;
        return n2 + (p95Ms == null ? 0 : p95Ms.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EndpointRow)) {
            return false;
        }
        EndpointRow endpointRow = (EndpointRow)object;
        if (!Objects2.areEqual(this.route, endpointRow.route)) {
            return false;
        }
        if (this.calls != endpointRow.calls) {
            return false;
        }
        // Double.compare keeps NaN equal to itself and treats 0.0 and -0.0 as different, in line
        // with Double.hashCode in hashCode.
        if (Double.compare(this.errorRate, endpointRow.errorRate) != 0) {
            return false;
        }
        if (this.rateLimited != endpointRow.rateLimited) {
            return false;
        }
        return Objects2.areEqual(this.p95Ms, endpointRow.p95Ms);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer
    implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.EndpointRow", INSTANCE, 5);
            recordDescriptor.addElement("route", false);
            recordDescriptor.addElement("calls", false);
            recordDescriptor.addElement("errorRate", false);
            recordDescriptor.addElement("rateLimited", false);
            recordDescriptor.addElement("p95Ms", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EndpointRow) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match the descriptor indices; only p95Ms is wrapped as nullable.
            KSerializer nullableInt = ComposeUtils2.nullable(IntSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, nullableInt};
        }

        @Override
        public final EndpointRow deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String route = null;
            // l, d and l2 hold calls, errorRate and rateLimited, as their order in the final
            // constructor call shows.
            long l = 0L;
            double d = 0.0;
            long l2 = 0L;
            Integer p95Ms = null;
            int n = 0;
            int n2 = 1;
            // The loop runs until decodeElementIndex returns -1; elements may arrive in any order.
            while (n2 != 0) {
                int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (n3) {
                    case 0: {
                        route = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        n |= 1;
                        break;
                    }
                    case 1: {
                        l = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        n |= 2;
                        break;
                    }
                    case 2: {
                        d = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        n |= 4;
                        break;
                    }
                    case 3: {
                        l2 = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        n |= 8;
                        break;
                    }
                    case 4: {
                        // The nullable decode accepts an explicit null and passes the current
                        // value back in.
                        p95Ms = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, p95Ms);
                        n |= 0x10;
                        break;
                    }
                    case -1: {
                        n2 = 0;
                        break;
                    }
                    default: {
                        // Indices above 4 are reported as errors.
                        ErrorReporter.throwUnknownIndex(n3);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Primitives that never appeared keep zero, but the constructor rejects any mask
            // missing one of bits 0 to 3.
            return new EndpointRow(n, route, l, d, l2, p95Ms);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EndpointRow endpointRow) {
            encoder.getClass();
            endpointRow.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String string = endpointRow.route;
            Integer n = endpointRow.p95Ms;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, endpointRow.calls);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 2, endpointRow.errorRate);
            compositeEncoder.encodeLongElement(serialDescriptor, 3, endpointRow.rateLimited);
            // A null p95Ms is skipped unless defaults are wanted; decoding then sees bit 4 clear
            // and sets null again.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || n != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, n);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
