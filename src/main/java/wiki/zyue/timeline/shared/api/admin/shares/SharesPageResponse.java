/*
 * Carries a count of open reports and two lists, reports and links, and serializes them as a
 * three-element record. Only openReports is required. A list absent from the input becomes
 * EmptyList.INSTANCE, and on write a list equal to that empty list is omitted unless the encoder
 * asks for defaults. The $serializer reads elements in any order and records the indices it sees
 * in a bitmask. The masked constructor then applies the required check and the defaults. Both list
 * serializers come from lazily resolved slots in $childSerializers.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class SharesPageResponse {

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the serializer for reports and slot 2 the one for links. Slot 0 is null because
     * openReports uses IntSerializer directly.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider4(26)), StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider4(27))};
    public final int openReports;
    /**
     * The element type of each list is fixed only by its serializer in $childSerializers, not by
     * this raw declaration.
     */
    public final List reports;
    public final List links;

    @Override
    public final String toString() {
        return "SharesPageResponse(openReports=" + this.openReports + ", reports=" + this.reports + ", links=" + this.links + ")";
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.openReports);
        // The lists are dereferenced directly. The constructor replaces an absent list with the
        // empty list, so decoding leaves neither field null.
        result = result * 31 + this.reports.hashCode();
        result = result * 31 + this.links.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharesPageResponse)) {
            return false;
        }
        SharesPageResponse casted = (SharesPageResponse) other;
        if ((this.openReports != casted.openReports)) return false;
        if (!Objects2.equal(this.reports, casted.reports)) return false;
        if (!Objects2.equal(this.links, casted.links)) return false;
        return true;
    }

    public SharesPageResponse(int seen1, int openReports, List reports, List links) {
        // each bit of seen1 marks an element read from the input; only openReports is required
        if ((1 != (1 & seen1))) {
            StateFactory.missingField(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.openReports = openReports;
        }
        // Bit 1 is reports and bit 2 is links. With seen1 = 1, both fields become
        // EmptyList.INSTANCE.
        if ((2 & seen1) == 0) {
            this.reports = EmptyList.INSTANCE;
        } else {
            this.reports = reports;
        }
        if ((4 & seen1) == 0) {
            this.links = EmptyList.INSTANCE;
            return;
        } else {
            this.links = links;
            return;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) $childSerializers[1].getValue(), (KSerializer) $childSerializers[2].getValue()};
        }

        @Override
        public final SharesPageResponse deserialize(Decoder input) {
            Decoder decoder = input;
            SerialDescriptor descriptor = this.getDescriptor();
            Decoder session = decoder;
            CompositeDecoder state = session.beginStructure(descriptor);
            Lazy[] $childSerializers = SharesPageResponse.$childSerializers;
            boolean donedecoding = false;
            int openReports$innerMutable = 0;
            List reports$innerMutable = null;
            List links$innerMutable = null;
            int mask0 = 0;
            // Reads elements in input order until the decoder returns -1.
            while ((!donedecoding)) {
                int index = state.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        donedecoding = true;
                        break;
                    case 0:
                        openReports$innerMutable = state.decodeIntElement(descriptor, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        // The current list is passed as the previous value for the decoder to use
                        // if reports appears more than once.
                        reports$innerMutable = (List) state.decodeSerializableElement(descriptor, 1, (KSerializer) $childSerializers[1].getValue(), reports$innerMutable);
                        mask0 |= 2;
                        break;
                    case 2:
                        links$innerMutable = (List) state.decodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), links$innerMutable);
                        mask0 |= 4;
                        break;
                    default:
                        ErrorReporter.reportUnknown(index);
                        // Any index outside 0 to 2 goes to ErrorReporter; if that returns,
                        // deserialize yields null.
                        return null;
                }
            }
            state.endStructure(descriptor);
            List reports$value = reports$innerMutable;
            List links$value = links$innerMutable;
            int openReports$value = openReports$innerMutable;
            return new SharesPageResponse(mask0, openReports$value, reports$value, links$value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SharesPageResponse) o);
        }

        public final void serialize(Encoder output, SharesPageResponse obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeElementEncoder composite = output.beginStructure(serialDesc);
            Lazy[] $childSerializers = SharesPageResponse.$childSerializers;
            composite.encodeIntElement(0, obj.openReports, serialDesc);
            // A list equal to the empty-list default is left out, because decoding an absent
            // element restores that same default.
            if ((composite.shouldEncodeElementDefault(serialDesc) || !Objects2.equal(obj.reports, EmptyList.INSTANCE))) {
                composite.encodeSerializableElement(serialDesc, 1, (KSerializer) $childSerializers[1].getValue(), obj.reports);
            }
            if ((composite.shouldEncodeElementDefault(serialDesc) || !Objects2.equal(obj.links, EmptyList.INSTANCE))) {
                composite.encodeSerializableElement(serialDesc, 2, (KSerializer) $childSerializers[2].getValue(), obj.links);
            }
            composite.endStructure(serialDesc);
        }

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;
        static {
            // openReports is registered as required and both lists as optional, matching the
            // constructor's required mask 1 and its empty-list defaults.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.shares.SharesPageResponse", (ObjectSerializer) $serializer.INSTANCE, 3);
            serialDesc.addElement("openReports", false);
            serialDesc.addElement("reports", true);
            serialDesc.addElement("links", true);
            descriptor = serialDesc;
        }
    }
}
