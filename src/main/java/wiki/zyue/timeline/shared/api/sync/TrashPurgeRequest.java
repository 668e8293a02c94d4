/*
 * Pairs an entity value with an item id and converts the pair to and from encoded form. The
 * $serializer singleton's two-element descriptor puts entity at index 0 and id at index 1. Entity
 * is handled by the serializer in lazy slot 0 of $childSerializers, and id by StringSerializer.
 * Decoding sets one bit per field, and the mask constructor rejects a request that is missing
 * either field.
 */
package wiki.zyue.timeline.shared.api.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.IconRegistry;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.Lazy;
import unnamed.WithSerializer;
import unnamed.StringSerializer;

/**
 * 回收站清除请求：实体类型与条目 ID
 */
@WithSerializer
public final class TrashPurgeRequest {

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion();

    /**
     * Returns the shared $serializer instance, as Companion.serializer() does.
     */
    public static KSerializer<TrashPurgeRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * 按字段索引延迟创建的子序列化器；null 表示该字段使用内置序列化器
     */
    public static final Lazy[] $childSerializers;
    @org.jetbrains.annotations.NotNull
    public final EntityType entity;
    @org.jetbrains.annotations.NotNull
    public final String id;

    static {
        // Slot 0 holds the serializer for entity, created on the first getValue. Slot 1 is null
        // because id is a plain string.
        $childSerializers = new Lazy[]{StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new IconRegistry(22)), null};
    }

    /**
     * Keeps both arguments as given. The equals method later compares entity by reference and id
     * by value.
     */
    public TrashPurgeRequest(@org.jetbrains.annotations.NotNull EntityType entity, @org.jetbrains.annotations.NotNull String id) {
        super();
        this.entity = entity;
        this.id = id;
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrashPurgeRequest)) {
            return false;
        }
        TrashPurgeRequest request = (TrashPurgeRequest) obj;
        if (this.entity != request.entity) {
            return false;
        }
        if (!Objects2.areEqual(this.id, request.id)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Computed as entity.hashCode() * 31 + id.hashCode(), using the same two fields that
        // equals compares.
        return this.id.hashCode() + this.entity.hashCode() * 31;
    }

    @java.lang.Override
    public String toString() {
        return "TrashPurgeRequest(entity=" + this.entity + ", id=" + this.id + ")";
    }

    /**
     * Called by deserialize with the seen-field mask, bit 0 for entity and bit 1 for id. Both must
     * be present, so the mask must include 3. A body holding only id yields mask 2, and 2 & 3 = 2
     * fails. Whether or not the helper throws, throw null ensures no half-built request is
     * returned.
     */
    public TrashPurgeRequest(int i, EntityType entityType, String str) {
        super();
        if (3 != (i & 3)) {
            StateFactory.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entity = entityType;
        this.id = str;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order fixes entity at index 0 and id at index 1 for every encode and
            // decode call below.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.TrashPurgeRequest", INSTANCE, 2);
            recordDescriptor.addElement("entity", false);
            recordDescriptor.addElement("id", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            serialize(encoder, (TrashPurgeRequest) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue(), StringSerializer.INSTANCE};
        }

        @java.lang.Override
        public final TrashPurgeRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] childSerializers = $childSerializers;
            boolean reading = true;
            int seenMask = 0;
            EntityType entity = null;
            String id = null;
            // Elements may come in either order until -1 is returned. A repeated entity hands its
            // earlier value to the child serializer, while a repeated id is simply overwritten.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        entity = (EntityType) composite.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), entity);
                        seenMask |= 1;
                        break;
                    case 1:
                        id = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // An unknown index is reported and no request is returned.
                        ErrorReporter.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(desc);
            return new TrashPurgeRequest(seenMask, entity, id);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TrashPurgeRequest trashPurgeRequest) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(desc);
            // Writes entity through the same lazy serializer that deserialize reads it with, then
            // writes id.
            composite.encodeSerializableElement(desc, 0, (KSerializer) $childSerializers[0].getValue(), trashPurgeRequest.entity);
            composite.encodeStringElement(desc, 1, trashPurgeRequest.id);
            composite.endStructure(desc);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Declared static here, so it can be called without the Companion instance; it returns the
         * same singleton as the outer serializer().
         */
        public static KSerializer<TrashPurgeRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
