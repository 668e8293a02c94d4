/*
 * Carries one page of request log rows plus its metadata, with a serializer that reads and writes
 * it. deserialize collects the five elements in any order and sets one bit per element in seen.
 * The mask-taking constructor then demands rows, rangeLabel and retentionDays, and turns an absent
 * nextCursor or notice into null. The rows element uses the serializer held at index 0 of the
 * static lazySerializers array, which childSerializers, deserialize and serialize all fetch, while
 * the other elements use fixed string and int serializers. serialize writes in descriptor order
 * and drops null optional strings unless the encoder wants defaults.
 */
package wiki.zyue.timeline.shared.api.admin.requestlogs;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.DefaultValueFactory;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RequestLogsResponse {
    public static final Companion Companion = new Companion();

    public final List rows;
    public final String rangeLabel;
    public final String nextCursor;
    public final String notice;
    public final int retentionDays;

    /**
     * Bit i of seen marks element i of the descriptor: 1 rows, 2 rangeLabel, 4 nextCursor, 8
     * notice, 16 retentionDays.
     */
    public RequestLogsResponse(int seen, List rows, String rangeLabel, String nextCursor, String notice, int retentionDays) {
        // Each bit of seen marks a decoded element; the required ones must all be set.
        if (19 != (seen & 0x13)) {
            StateFactory.throwMissingFields(seen, 19, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // rows and rangeLabel are stored as passed once the mask check confirms they were decoded.
        this.rows = rows;
        this.rangeLabel = rangeLabel;
        // An absent optional string becomes null, the same value serialize omits, so a null
        // round-trips.
        if ((seen & 4) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        if ((seen & 8) == 0) {
            this.notice = null;
        } else {
            this.notice = notice;
        }
        // retentionDays is required, so the value passed in is kept even when it is 0.
        this.retentionDays = retentionDays;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestLogsResponse)) return false;
        RequestLogsResponse response = (RequestLogsResponse) other;
        // Compares rows, rangeLabel, nextCursor, notice and retentionDays in that order and stops
        // at the first difference. The list comparison goes through Objects2.equal.
        return !Objects2.equal(this.rows, response.rows) ? false : !Objects2.equal(this.rangeLabel, response.rangeLabel) ? false : !Objects2.equal(this.nextCursor, response.nextCursor) ? false : !Objects2.equal(this.notice, response.notice) ? false : this.retentionDays == response.retentionDays ? true : false;
    }

    @Override
    public final int hashCode() {
        // Starts from rows' hash times 31 and folds in rangeLabel. Each nullable string then
        // contributes its hash (0 when null) before a multiply by 31, and retentionDays' hash is
        // added last without a multiply.
        int result = Utils.accumulateStringHash(this.rows.hashCode() * 31, 31, this.rangeLabel);
        result = (result + (this.nextCursor == null ? 0 : this.nextCursor.hashCode())) * 31;
        result = (result + (this.notice == null ? 0 : this.notice.hashCode())) * 31;
        return Integer.hashCode(this.retentionDays) + result;
    }

    @Override
    public final String toString() {
        // Produces RequestLogsResponse(rows=..., rangeLabel=..., nextCursor=..., notice=...,
        // retentionDays=...), with the list printed through its own toString.
        StringBuilder builder = new StringBuilder("RequestLogsResponse(rows=");
        builder.append(this.rows);
        builder.append(", rangeLabel=");
        builder.append(this.rangeLabel);
        builder.append(", nextCursor=");
        ResourceUtils.appendAll(builder, this.nextCursor, ", notice=", this.notice, ", retentionDays=");
        return Utils.appendAndBuild(builder, this.retentionDays, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Five elements whose positions become indices 0 to 4. The optional flag is true only
            // for nextCursor and notice, the two bits outside the required mask.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.requestlogs.RequestLogsResponse", INSTANCE, 5);
            serialDesc.addElement("rows", false);
            serialDesc.addElement("rangeLabel", false);
            serialDesc.addElement("nextCursor", true);
            serialDesc.addElement("notice", true);
            serialDesc.addElement("retentionDays", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 takes the lazily created rows serializer, so the same instance serves the
            // child list and the encode and decode paths.
            return new KSerializer[]{(KSerializer) RequestLogsResponse.lazySerializers[0].getValue(), StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public final RequestLogsResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The array is read once into a local, and only its index 0 entry is dereferenced in
            // the loop.
            Lazy[] lazySerializers = RequestLogsResponse.lazySerializers;
            int seen = 0;
            List rows = null;
            int retentionDays = 0;
            String rangeLabel = null;
            String nextCursor = null;
            String notice = null;
            boolean loop = true;
            while (loop) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        // rows is read with the lazy serializer, passing the current local as the
                        // previous value, and sets bit 1.
                        rows = (List) composite.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), rows);
                        seen |= 1;
                        break;
                    case 1:
                        rangeLabel = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        nextCursor = (String) composite.decodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nextCursor);
                        seen |= 4;
                        break;
                    case 3:
                        notice = (String) composite.decodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, notice);
                        seen |= 8;
                        break;
                    case 4:
                        // retentionDays starts as 0 in the local, but the constructor rejects the
                        // result if bit 16 is never set.
                        retentionDays = composite.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        // An unknown index is reported, and decoding returns null without calling
                        // endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new RequestLogsResponse(seen, rows, rangeLabel, nextCursor, notice, retentionDays);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RequestLogsResponse) value);
        }

        public final void serialize(Encoder encoder, RequestLogsResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            // rows is a required element, so it is always written through the nullable-element
            // call, with no skip branch.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) RequestLogsResponse.lazySerializers[0].getValue(), value.rows);
            composite.encodeStringElement(serialDescriptor, 1, value.rangeLabel);
            // nextCursor and notice are written only when non-null or when the encoder asks for
            // defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.nextCursor != null) {
                composite.encodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.nextCursor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.notice != null) {
                composite.encodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.notice);
            }
            // retentionDays is required and always written, including a value of 0.
            composite.encodeIntElement(4, value.retentionDays, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Serializers per element, created lazily; only the rows list needs one.
    public static final Lazy[] lazySerializers = new Lazy[]{StateFactory.lazy(LazyMode.PUBLICATION, new DefaultValueFactory(0)), null, null, null, null};
}
