/*
 * Carries one sync operation (an op id, an entity, the entity's key and a map of field changes)
 * and converts it to and from encoded form. The nested $serializer singleton builds one
 * four-element descriptor whose element order (opId, entity, entityId, changes) fixes the indices
 * 0 to 3 used by serialize, deserialize and childSerializers. Decoding gathers fields in any order
 * and sets one bit per field. It then hands the bit mask to the five-argument constructor, which
 * rejects the record unless all four bits are set. The Lazy table $childSerializers is shared by
 * every path and is read only at slots 1 and 3.
 */
package wiki.zyue.timeline.shared.api.sync;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.Lazy;
import unnamed.SerializerProvider;
import unnamed.SerializerFactory;
import unnamed.WithSerializer;
import unnamed.StringSerializer;

/**
 * 同步操作：描述对单个实体的一次修改
 * changes: 字段变更映射
 */
@WithSerializer
public final class SyncOp {

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion();
    /**
     * 按字段索引延迟创建的子序列化器；null 表示该字段使用内置序列化器
     */
    public static final Lazy[] $childSerializers;
    /**
     * 操作 ID
     */
    @org.jetbrains.annotations.NotNull
    public final String opId;
    /**
     * 实体类型
     */
    @org.jetbrains.annotations.NotNull
    public final EntityType entity;
    /**
     * 实体主键
     */
    @org.jetbrains.annotations.NotNull
    public final String entityId;
    /**
     * 变更字段集合
     */
    @org.jetbrains.annotations.NotNull
    public final Map changes;

    static {
        // Slots follow the element indices. Slots 0 and 2 stay null because both string fields use
        // StringSerializer directly. Slot 1 gives the serializer used for entity. Slot 3 builds
        // the serializer for the changes map, with string keys and FieldChange values. Both slots
        // are created only when getValue is first called.
        $childSerializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(29)), null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new unnamed.KeyValueSerializer(StringSerializer.INSTANCE, FieldChange.$serializer.INSTANCE, 1))};
    }

    public SyncOp(@org.jetbrains.annotations.NotNull String opId, @org.jetbrains.annotations.NotNull EntityType entity, @org.jetbrains.annotations.NotNull String entityId, @org.jetbrains.annotations.NotNull Map changes) {
        super();
        this.opId = opId;
        this.entity = entity;
        this.entityId = entityId;
        this.changes = changes;
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncOp)) {
            return false;
        }
        SyncOp op = (SyncOp) obj;
        if (!Objects2.areEqual(this.opId, op.opId)) {
            return false;
        }
        if (this.entity != op.entity) {
            return false;
        }
        if (!Objects2.areEqual(this.entityId, op.entityId)) {
            return false;
        }
        if (!Objects2.areEqual(this.changes, op.changes)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Mixes opId, entity and entityId in declaration order with multiplier 31, then adds the
        // changes hash last without a multiplier. It reads the same four fields that equals
        // compares.
        return this.changes.hashCode() + Utils.combineHash((this.entity.hashCode() + this.opId.hashCode() * 31) * 31, 31, this.entityId);
    }

    @java.lang.Override
    public String toString() {
        return "SyncOp(opId=" + this.opId + ", entity=" + this.entity + ", entityId=" + this.entityId + ", changes=" + this.changes + ")";
    }

    /**
     * Used by deserialize, where i is the mask of decoded fields: bit 0 for opId through bit 3 for
     * changes. All four are required, so the mask must contain 15. For example, a record without
     * entityId yields 1|2|8 = 11, and 11 & 15 = 11 fails the check. Whether the helper throws or
     * returns, the constructor cannot finish, since throw null raises a NullPointerException.
     */
    public SyncOp(int i, String str, EntityType entityType, String str2, Map map) {
        super();
        if (15 != (i & 15)) {
            StateFactory.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.opId = str;
        this.entity = entityType;
        this.entityId = str2;
        this.changes = map;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name and the order of the addElement calls fix the element indices.
            // Reordering these lines shifts every index used by serialize, deserialize and
            // childSerializers.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.SyncOp", INSTANCE, 4);
            recordDescriptor.addElement("opId", false);
            recordDescriptor.addElement("entity", false);
            recordDescriptor.addElement("entityId", false);
            recordDescriptor.addElement("changes", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            serialize(encoder, (SyncOp) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = $childSerializers;
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = (KSerializer) childSerializers[1].getValue();
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = (KSerializer) childSerializers[3].getValue();
            return serializers;
        }

        @java.lang.Override
        public final SyncOp deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] childSerializers = $childSerializers;
            boolean reading = true;
            int seenMask = 0;
            String opId = null;
            EntityType entity = null;
            String entityId = null;
            Map changes = null;
            // Elements may arrive in any order, and -1 ends the loop. Each case stores the value
            // and sets that field's bit. A repeated element overwrites the earlier value, and for
            // entity and changes the earlier value is passed to the child serializer.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        opId = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        entity = (EntityType) composite.decodeSerializableElement(desc, 1, (KSerializer) childSerializers[1].getValue(), entity);
                        seenMask |= 2;
                        break;
                    case 2:
                        entityId = composite.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        changes = (Map) composite.decodeSerializableElement(desc, 3, (KSerializer) childSerializers[3].getValue(), changes);
                        seenMask |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 is reported and no object is returned.
                        ErrorReporter.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(desc);
            // Fields never seen are still null here. The mask check in the constructor is what
            // turns a missing field into a failure.
            return new SyncOp(seenMask, opId, entity, entityId, changes);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SyncOp op) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(desc);
            Lazy[] childSerializers = $childSerializers;
            // Writes all four elements in index order 0 to 3, which are the elements deserialize
            // requires.
            composite.encodeStringElement(desc, 0, op.opId);
            composite.encodeSerializableElement(desc, 1, (KSerializer) childSerializers[1].getValue(), op.entity);
            composite.encodeStringElement(desc, 2, op.entityId);
            composite.encodeSerializableElement(desc, 3, (KSerializer) childSerializers[3].getValue(), op.changes);
            composite.endStructure(desc);
        }

        @java.lang.Override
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
