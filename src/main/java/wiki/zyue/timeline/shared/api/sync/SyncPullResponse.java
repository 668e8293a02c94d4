/*
 * Holds the reply to a pull of changes and converts it to and from encoded form. The reply carries
 * a list of SyncChange items, the point for the next pull, a flag for further changes and the
 * server's time. The $serializer singleton defines a four-element descriptor (changes, nextSince,
 * hasMore, serverTime) whose order sets the indices used by every encode and decode call. Only
 * slot 0 of $childSerializers is filled, with a lazily built list serializer; the other fields use
 * the long and boolean serializers. Decoding tracks each field with one bit, and the mask
 * constructor refuses any result lacking a field.
 */
package wiki.zyue.timeline.shared.api.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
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
import unnamed.SerializerFactory;
import unnamed.WithSerializer;
import unnamed.BooleanSerializer;

@WithSerializer
public final class SyncPullResponse {

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton as Companion.serializer().
     */
    public static KSerializer<SyncPullResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * 按字段索引延迟创建的子序列化器；null 表示该字段使用内置序列化器
     */
    public static final Lazy[] $childSerializers;
    @org.jetbrains.annotations.NotNull
    public final List changes;
    /**
     * 下次拉取的起点
     */
    public final long nextSince;
    /**
     * 是否还有更多变更
     */
    public final boolean hasMore;
    /**
     * 服务器时间戳
     */
    public final long serverTime;

    static {
        // Slot 0 builds the list serializer for changes, with SyncChange elements, only on the
        // first getValue. Slots 1 to 3 stay null because the numbers and the flag use
        // LongSerializer and BooleanSerializer.
        $childSerializers = new Lazy[]{StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new unnamed.ArrayListSerializer(SyncChange.$serializer.INSTANCE, 0)), null, null, null};
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPullResponse)) {
            return false;
        }
        SyncPullResponse response = (SyncPullResponse) obj;
        if (!Objects2.areEqual(this.changes, response.changes)) {
            return false;
        }
        if (this.nextSince != response.nextSince) {
            return false;
        }
        if (this.hasMore != response.hasMore) {
            return false;
        }
        if (this.serverTime != response.serverTime) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Combines changes, nextSince and hasMore with multiplier 31 in that order, then adds
        // Long.hashCode(serverTime) last. These are the same four fields that equals compares.
        return java.lang.Long.hashCode(this.serverTime) + Utils.combineHash(Utils.combineHash(this.changes.hashCode() * 31, 31, this.nextSince), 31, this.hasMore);
    }

    @java.lang.Override
    public String toString() {
        return "SyncPullResponse(changes=" + this.changes + ", nextSince=" + this.nextSince + ", hasMore=" + this.hasMore + ", serverTime=" + this.serverTime + ")";
    }

    /**
     * Called by deserialize with the seen-field mask: bit 0 is changes, bit 1 nextSince, bit 2
     * hasMore and bit 3 serverTime. The mask must include 15, so a reply lacking hasMore gives
     * 1|2|8 = 11, which fails. The primitives start at 0 and false in deserialize, so without this
     * check a missing field would quietly read as zero or false. The throw null keeps the
     * constructor from finishing even if the helper returns.
     */
    public SyncPullResponse(int i, List list, long j, boolean z, long j2) {
        super();
        if (15 != (i & 15)) {
            StateFactory.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.changes = list;
        this.nextSince = j;
        this.hasMore = z;
        this.serverTime = j2;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor order here is the index order that serialize writes and deserialize
            // switches on.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.SyncPullResponse", INSTANCE, 4);
            recordDescriptor.addElement("changes", false);
            recordDescriptor.addElement("nextSince", false);
            recordDescriptor.addElement("hasMore", false);
            recordDescriptor.addElement("serverTime", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            serialize(encoder, (SyncPullResponse) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = $childSerializers;
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = (KSerializer) childSerializers[0].getValue();
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = BooleanSerializer.INSTANCE;
            serializers[3] = LongSerializer.INSTANCE;
            return serializers;
        }

        @java.lang.Override
        public final SyncPullResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] childSerializers = $childSerializers;
            int seenMask = 0;
            // The defaults 0L and false are placeholders only. The mask, not these values, decides
            // whether a field arrived.
            boolean hasMore = false;
            List changes = null;
            long nextSince = 0L;
            long serverTime = 0L;
            boolean reading = true;
            // Reads elements in whatever order the decoder gives them until it returns -1. Each
            // case stores its value and sets its bit. Only changes passes its earlier value on to
            // its child serializer.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        changes = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), changes);
                        seenMask |= 1;
                        break;
                    case 1:
                        nextSince = composite.decodeLongElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        hasMore = composite.decodeBooleanElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        serverTime = composite.decodeLongElement(desc, 3);
                        seenMask |= 8;
                        break;
                    default:
                        // An unknown index is reported and deserialize gives back no response.
                        ErrorReporter.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(desc);
            return new SyncPullResponse(seenMask, changes, nextSince, hasMore, serverTime);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SyncPullResponse syncPullResponse) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(desc);
            // All four elements are written each time in index order, so the output holds every
            // field the mask check needs.
            composite.encodeSerializableElement(desc, 0, (KSerializer) $childSerializers[0].getValue(), syncPullResponse.changes);
            composite.encodeLongElement(desc, 1, syncPullResponse.nextSince);
            composite.encodeBooleanElement(desc, 2, syncPullResponse.hasMore);
            composite.encodeLongElement(desc, 3, syncPullResponse.serverTime);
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
