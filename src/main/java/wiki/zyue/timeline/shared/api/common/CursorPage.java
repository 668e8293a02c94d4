/*
 * Carries one page of a cursor-paged list: the items and an optional cursor for the next page.
 * Because the element type is generic, Companion.serializer builds a fresh $serializer around an
 * element serializer that the caller supplies. On each encode and decode, that $serializer wraps
 * the element serializer in a CollectionSerializer for items. Decoding tracks the elements read in
 * a bit mask, and the constructor checks it, requiring items and setting nextCursor to null when
 * it is absent.
 */
package wiki.zyue.timeline.shared.api.common;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class CursorPage<T> {
    public static final Companion Companion = new Companion();
    /**
     * A class-level descriptor with no serializer attached. Only the constructor uses it, to
     * report a missing items element; each $serializer builds its own descriptor with the same two
     * elements.
     */
    public static final RecordDescriptor descriptor;
    public final List items;
    public final String nextCursor;

    static {
        RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.common.CursorPage", null, 2);
        recordDescriptor.add("items", false);
        recordDescriptor.add("nextCursor", true);
        descriptor = recordDescriptor;
    }

    // seenFields has one bit set for each field that was read; items is required
    public CursorPage(int seenFields, String nextCursor, List items) {
        // Example: a page with only nextCursor gives seen 2, and 2 & 1 is 0, so the report runs;
        // seen 1 or 3 passes.
        if (1 != (seenFields & 1)) {
            ErrorReporter.throwMissingField(seenFields, 1, descriptor);
            throw null;
        }
        this.items = items;
        // A clear bit 2 forces nextCursor to null regardless of the argument.
        if ((seenFields & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
    }

    @SerializerMarker
    public static final class $serializer<T> implements ObjectSerializer {
        private final SerialDescriptor descriptor;
        private KSerializer typeSerial0;

        /**
         * Runs the private constructor first to build the descriptor, then stores the element
         * serializer used for every items value.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            this.typeSerial0 = typeSerial0;
        }

        private $serializer() {
            // The descriptor is tied to this instance, so each serializer that
            // Companion.serializer makes carries its own descriptor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.common.CursorPage", this, 2);
            recordDescriptor.add("items", false);
            recordDescriptor.add("nextCursor", true);
            this.descriptor = recordDescriptor;
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Creates a new CollectionSerializer from the stored element serializer on each call.
            // Index 0 is items and index 1 is the nullable nextCursor.
            return new KSerializer[]{new CollectionSerializer(this.typeSerial0, 0), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Exposes the serializer for the single type argument, which is the element serializer
            // given at construction.
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CursorPage) obj);
        }

        public final void serialize(Encoder encoder, CursorPage<T> cursorPage) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            // items is always written, through the nullable path. nextCursor is written only when
            // it is non-null or when defaults are requested.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, new CollectionSerializer(this.typeSerial0, 0), cursorPage.items);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || cursorPage.nextCursor != null) {
                beginStructure.encodeSerializableElement(descriptor, 1, StringSerializer.INSTANCE, cursorPage.nextCursor);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final CursorPage<T> deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean running = true;
            List list = null;
            String str = null;
            while (running) {
                // Reads until -1. A repeated element replaces the earlier local, and the mask
                // stays the same.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The list read so far is passed back to the decoder as the previous value for
                    // this element.
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, new CollectionSerializer(this.typeSerial0, 0), list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 is rejected before a page is built; the
                        // return applies only if throwUnknownField returns.
                        StateFactory.throwUnknownField(index);
                        return null;
                    }
                    str = (String) beginStructure.decodeSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    seen |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new CursorPage<>(seen, str, list);
        }
    }

    public static final class Companion {
        public static <T> KSerializer<CursorPage<T>> serializer(KSerializer<T> typeSerial0) {
            return new $serializer<>(typeSerial0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CursorPage)) {
            return false;
        }
        CursorPage cursorPage = (CursorPage) obj;
        if (!Objects2.areEqual(this.items, cursorPage.items) || !Objects2.areEqual(this.nextCursor, cursorPage.nextCursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // items must be non-null here or this throws NullPointerException; a null nextCursor adds
        // 0.
        int iHashCode = this.items.hashCode() * 31;
        String str = this.nextCursor;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CursorPage(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }
}
