/*
 * Holds one page of moments as a list of items plus an optional cursor, and carries its own
 * serializer for the two elements "items" and "nextCursor", in that order. Decoding goes through
 * $serializer.deserialize, which records each element it meets and hands that record to the
 * constructor. The constructor rejects input without items and turns an absent cursor into null.
 * Encoding always writes items but writes the cursor only when it is non-null or the encoder asks
 * for defaults, so a page decoded from its own output compares equal to the original.
 */
package wiki.zyue.timeline.shared.api.open;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerLazy;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.SerializerSource;
import unnamed.WithSerializer;

@WithSerializer
public final class OpenMomentPage {
    public static final Companion Companion = new Companion();
    /**
     * Lazily built serializers indexed by element. Slot 0 serves items; slot 1 is null because the
     * cursor always uses the nullable string serializer directly.
     */
    public static final SerializerLazy[] $childSerializers;
    public final List items;
    /**
     * Null both when the input had no nextCursor element and when it carried an explicit null, and
     * equals and hashCode treat the two cases alike.
     */
    public final String nextCursor;

    static {
        SerializerSource provider = new SerializerSource(6);
        $childSerializers = new SerializerLazy[]{StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
    }

    // seen is the bitmask of the fields present in the decoded input
    public OpenMomentPage(int seen, String nextCursor, List items) {
        // Bit 0 marks items as seen. For example, seen = 2 (only a cursor) fails here and the
        // missing field is reported against the descriptor.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // If the reporting call returns instead of throwing, this raises a
            // NullPointerException, so no object is built without items.
            throw null;
        }
        this.items = items;
        // A clear bit 1 means the cursor was absent, which yields null whatever value was passed
        // in.
        if ((seen & 2) == 0) {
            this.nextCursor = null;
            return;
        }
        this.nextCursor = nextCursor;
    }

    @Override
    public final String toString() {
        return "OpenMomentPage(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }

    @Override
    public final int hashCode() {
        // Combines items and cursor with multiplier 31, and a null cursor adds 0, which keeps the
        // hash consistent with equals.
        int result = this.items.hashCode() * 31;
        String cursor = this.nextCursor;
        return result + (cursor == null ? 0 : cursor.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMomentPage)) {
            return false;
        }
        OpenMomentPage page = (OpenMomentPage) other;
        if (!Objects2.areEqual(this.items, page.items)) {
            return false;
        }
        if (!Objects2.areEqual(this.nextCursor, page.nextCursor)) {
            return false;
        }
        return true;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order fixed here gives the indexes 0 and 1 used by the encoder, the
            // decoder and childSerializers.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenMomentPage", INSTANCE, 2);
            recordDescriptor.addElement("items", false);
            recordDescriptor.addElement("nextCursor", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OpenMomentPage) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returned in descriptor order, with the cursor's serializer wrapped as nullable so an
            // explicit null is accepted.
            return new KSerializer[]{(KSerializer) OpenMomentPage.$childSerializers[0].getValue(), ComposeUtils2.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final OpenMomentPage deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite2 = decoder.beginStructure(descriptor2);
            SerializerLazy[] childSerializers = OpenMomentPage.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List list = null;
            String s = null;
            // Reads elements in whatever order the decoder yields them until it returns -1, OR-ing
            // each index's bit into seen.
            while (reading) {
                int index = composite2.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) composite2.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), list);
                    seen |= 1;
                } else if (index == 1) {
                    s = (String) composite2.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, s);
                    seen |= 2;
                } else {
                    // Any index beyond 1 is reported, and the null return is reached only if that
                    // report does not throw.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            composite2.endStructure(descriptor2);
            // The constructor takes the cursor before the list, so the argument order differs from
            // the field order.
            return new OpenMomentPage(seen, s, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OpenMomentPage value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeElementEncoder composite2 = encoder.beginStructure(descriptor2);
            KSerializer itemsSerializer = (KSerializer) OpenMomentPage.$childSerializers[0].getValue();
            List items = value.items;
            String nextCursor = value.nextCursor;
            composite2.encodeSerializableElement(descriptor2, 0, itemsSerializer, items);
            // A null cursor is left out unless the encoder asks for defaults, relying on the
            // decoder mapping an absent cursor back to null.
            if (composite2.shouldEncodeElementDefault(descriptor2) || nextCursor != null) {
                composite2.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, nextCursor);
            }
            composite2.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
