/*
 * Holds one immutable record of six fields: key, label, count, display, detail and href. The
 * nested $serializer converts it to and from a structured form. Encoding writes the fields as
 * elements 0 to 5, in the order the descriptor fixes. Decoding reads elements in whatever order
 * the decoder gives them and records each one as a bit. The constructor rejects the result unless
 * all six bits are set. Equality, hashing and toString cover the same six fields.
 */
package wiki.zyue.timeline.shared.api.admin.overview;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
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
public final class PendingItem {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order from the serial order, and only the descriptor
     * fixes each element's index; for example, count is element 2.
     */
    public final long count;
    public final String detail;
    public final String display;
    public final String href;
    public final String key;
    public final String label;

    /**
     * Compares the fields in serial order and stops at the first mismatch; strings go through
     * Objects2.areEqual and count is compared numerically.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof PendingItem)) {
            result = false;
        } else {
            PendingItem item = (PendingItem) other;
            if (!Objects2.areEqual(this.key, item.key)) {
                result = false;
            } else if (!Objects2.areEqual(this.label, item.label)) {
                result = false;
            } else if (this.count != item.count) {
                result = false;
            } else if (!Objects2.areEqual(this.display, item.display)) {
                result = false;
            } else if (!Objects2.areEqual(this.detail, item.detail)) {
                result = false;
            } else if (Objects2.areEqual(this.href, item.href)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Folds key, label, count, display and detail into a running value with multiplier 31, then
     * adds href's hash. These are the fields equals compares, so equal items hash alike. key and
     * href are dereferenced directly, so both must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = Utils.combineStringHash(Utils.combineStringHash(Utils.combineHash(Utils.combineStringHash(this.key.hashCode() * 31, 31, this.label), 31, this.count), 31, this.display), 31, this.detail);
        return this.href.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ResourceUtils.newBuilder("PendingItem(key=", this.key, ", label=", this.label, ", count=");
        Utils.appendAll(sb, this.count, ", display=", this.display);
        ResourceUtils.appendAll(sb, ", detail=", this.detail, ", href=", this.href);
        sb.append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE is declared before the static block because Java runs static initializers in
         * text order, and the descriptor must receive a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers the elements in serial order; each position is the index used by
            // serialize, deserialize and childSerializers, so reordering here would misroute
            // values. Every element is flagged false, and the constructor demands all six.
            RecordDescriptor descriptor$ = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.overview.PendingItem", INSTANCE, 6);
            descriptor$.addElement("key", false);
            descriptor$.addElement("label", false);
            descriptor$.addElement("count", false);
            descriptor$.addElement("display", false);
            descriptor$.addElement("detail", false);
            descriptor$.addElement("href", false);
            descriptor = descriptor$;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PendingItem) o);
        }

        private $serializer() {
        }

        /**
         * Serializers by element index: strings at 0, 1, 3, 4 and 5, and a long at 2; this order
         * must match the descriptor.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        /**
         * Loops until the decoder returns -1, storing each value in a local and setting bit 1 <<
         * index in seen; a repeated index overwrites the earlier value. Example: input missing
         * only href gives seen = 1+2+4+8+16 = 31, which the constructor rejects.
         */
        @Override
        public final PendingItem deserialize(Decoder decoder) {
            // getClass() only forces a NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            long count = 0;
            boolean reading = true;
            int seen = 0;
            String key = null;
            String label = null;
            String display = null;
            String detail = null;
            String href = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        count = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        display = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        detail = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        href = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    // Any index outside 0 to 5 is handed to ErrorReporter.reportUnknownIndex, and
                    // no item is built.
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new PendingItem(seen, count, key, label, display, detail, href);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all six elements unconditionally, since none has a default; the getClass calls
         * raise NullPointerException on a null encoder or item before anything is written.
         */
        public final void serialize(Encoder encoder, PendingItem item) {
            encoder.getClass();
            item.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, item.key);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, item.label);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, item.count);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, item.display);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, item.detail);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, item.href);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    /**
     * seen is the bitmask from deserialize, and 63 covers its six low bits, so the check passes
     * only when every element was read. Otherwise throwMissingField receives the mask, the
     * required 63 and the descriptor.
     */
    public PendingItem(int seen, long count, String key, String label, String display, String detail, String href) {
        if (63 == (seen & 63)) {
            this.key = key;
            this.label = label;
            this.count = count;
            this.display = display;
            this.detail = detail;
            this.href = href;
            return;
        }
        StateFactory.throwMissingField(seen, 63, $serializer.INSTANCE.getDescriptor());
        // If throwMissingField returns, throw null raises NullPointerException, so no item is
        // built with fields missing.
        throw null;
    }

    /**
     * Static accessor that hands out the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
