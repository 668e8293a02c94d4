/*
 * Holds one cached list and its kotlinx.serialization serializer: the items plus the cursor for
 * the next page. Both fields are optional in stored data. Encoding leaves out an empty item list
 * and a null cursor unless defaults are requested. Decoding records the fields present in a
 * bitmask, and the second constructor turns absent ones into EmptyList.INSTANCE and null. The
 * items serializer is created lazily through the static serializers array, while the cursor uses
 * the nullable string serializer.
 */
package wiki.zyue.timeline.client.data.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * How a list is cached in the local store: the cached items plus the cursor for the next page.
 */
@WithSerializer
public final class SupportRepositoryImpl$CachedList {
    public static final Companion Companion = new Companion();
    /**
     * Lazy per-field serializers indexed like the descriptor; only items at index 0 needs one, and
     * the nextCursor slot stays null.
     */
    public static final LazyValue[] serializers;
    public final List items;
    /**
     * Null when no next-page cursor is stored.
     */
    public final String nextCursor;

    static {
        serializers = new LazyValue[]{StateFactory.createLazy(LazyMode.PUBLICATION, new SerializerProvider(22)), null};
    }

    public SupportRepositoryImpl$CachedList(List items, String nextCursor) {
        this.items = items;
        this.nextCursor = nextCursor;
    }

    /** Deserialization constructor; {@code seen1} marks which fields were present. */
    public SupportRepositoryImpl$CachedList(int seen1, String nextCursor, List items) {
        // Parameters here come cursor before items, the reverse of the primary constructor, and
        // deserialize passes them in that order. Example: a record with only nextCursor gives
        // seen1 = 2, so items becomes EmptyList.INSTANCE.
        this.items = (seen1 & 1) == 0 ? EmptyList.INSTANCE : items;
        if ((seen1 & 2) == 0) {
            this.nextCursor = null;
            return;
        }
        this.nextCursor = nextCursor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SupportRepositoryImpl$CachedList)) return false;
        SupportRepositoryImpl$CachedList other = (SupportRepositoryImpl$CachedList) o;
        if (!Objects2.equal(items, other.items)) return false;
        if (!Objects2.equal(nextCursor, other.nextCursor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = items.hashCode() * 31;
        String nextCursor = this.nextCursor;
        // The result is 31 times the items' hash plus the cursor's hash, with a null cursor
        // counting as 0.
        return i + (nextCursor == null ? 0 : nextCursor.hashCode());
    }

    @Override
    public String toString() {
        // Prints the short name CachedList rather than the Java class name.
        return "CachedList(items=" + items + ", nextCursor=" + nextCursor + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The serial name writes a dot before CachedList and is independent of the Java class
            // name; both elements are registered as optional.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.client.data.support.SupportRepositoryImpl.CachedList", INSTANCE, 2);
            record.addElement("items", true);
            record.addElement("nextCursor", true);
            descriptor = record;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SupportRepositoryImpl$CachedList) value);
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, SupportRepositoryImpl$CachedList self) {
            String nextCursor = self.nextCursor;
            List items = self.items;
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            LazyValue[] serializers = SupportRepositoryImpl$CachedList.serializers;
            // An empty item list is left out, matching the EmptyList default that the constructor
            // restores on decode.
            if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.equal(items, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), items);
            }
            // A null cursor is left out unless defaults are requested, and decoding then restores
            // it as null.
            if (composite.shouldEncodeElementDefault(descriptor) || nextCursor != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nextCursor);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public SupportRepositoryImpl$CachedList deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            LazyValue[] serializers = SupportRepositoryImpl$CachedList.serializers;
            List items = null;
            String nextCursor = null;
            int i = 0;
            boolean z = true;
            // Fields may arrive in any order. The loop ends at -1, and each decoded field sets its
            // bit in i (1 for items, 2 for nextCursor).
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    items = (List) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), items);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to throwUnknownField; the null return
                        // is reached only if that call returns.
                        ErrorReporter.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    nextCursor = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nextCursor);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            // Arguments follow the deserialization constructor's order: seen1, nextCursor, items.
            return new SupportRepositoryImpl$CachedList(i, nextCursor, items);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the descriptor: the lazy items serializer first, then the nullable
            // string serializer for the cursor.
            return new KSerializer[]{(KSerializer) SupportRepositoryImpl$CachedList.serializers[0].getValue(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static entry point that delegates to the Companion, so both return the same INSTANCE.
     */
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
