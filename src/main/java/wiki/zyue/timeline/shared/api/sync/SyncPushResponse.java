/*
 * Holds a push reply, a list of OpResult values plus a server timestamp, and converts it to and
 * from encoded form. The $serializer singleton defines two elements: results at index 0 and
 * serverTime at index 1. The results list goes through a lazily built list serializer in slot 0 of
 * $childSerializers, while serverTime uses LongSerializer. Decoding sets one bit per field, and
 * the mask constructor refuses a reply that is missing either field.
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
import unnamed.Lazy;
import unnamed.SerializerFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class SyncPushResponse {

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion();

    /**
     * Returns the shared $serializer instance, the same one Companion.serializer() gives.
     */
    public static KSerializer<SyncPushResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * 按字段索引延迟创建的子序列化器；null 表示该字段使用内置序列化器
     */
    public static final Lazy[] $childSerializers;
    /**
     * 逐条应用结果
     */
    @org.jetbrains.annotations.NotNull
    public final List results;
    /**
     * 服务器时间戳
     */
    public final long serverTime;

    static {
        // Slot 0 creates the OpResult list serializer on the first getValue. Slot 1 stays null
        // because serverTime is a plain long.
        $childSerializers = new Lazy[]{StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new unnamed.ArrayListSerializer(OpResult.$serializer.INSTANCE, 0)), null};
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPushResponse)) {
            return false;
        }
        SyncPushResponse response = (SyncPushResponse) obj;
        if (!Objects2.areEqual(this.results, response.results)) {
            return false;
        }
        if (this.serverTime != response.serverTime) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Computed as results.hashCode() * 31 + Long.hashCode(serverTime). For example, a results
        // hash of 2 and a serverTime of 5 give 62 + 5 = 67.
        return java.lang.Long.hashCode(this.serverTime) + this.results.hashCode() * 31;
    }

    @java.lang.Override
    public String toString() {
        return "SyncPushResponse(results=" + this.results + ", serverTime=" + this.serverTime + ")";
    }

    /**
     * The parameter order (mask, serverTime, results) differs from the field order, and
     * deserialize passes its arguments to match. Bit 0 marks results and bit 1 marks serverTime.
     * Both are required, so the mask must contain 3. A body with only serverTime gives mask 2, and
     * 2 & 3 = 2 fails. Even if the helper returned, throw null would stop construction.
     */
    public SyncPushResponse(int i, long j, List list) {
        super();
        if (3 != (i & 3)) {
            StateFactory.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.results = list;
        this.serverTime = j;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls sets index 0 for results and index 1 for
            // serverTime, the indices that serialize and deserialize rely on.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.SyncPushResponse", INSTANCE, 2);
            recordDescriptor.addElement("results", false);
            recordDescriptor.addElement("serverTime", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            serialize(encoder, (SyncPushResponse) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue(), LongSerializer.INSTANCE};
        }

        @java.lang.Override
        public final SyncPushResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] childSerializers = $childSerializers;
            // serverTime starts at 0 only as a placeholder; bit 1 of seenMask tracks whether it
            // was read.
            long serverTime = 0L;
            boolean reading = true;
            int seenMask = 0;
            List results = null;
            // Accepts the two elements in either order until -1 is returned. A repeated results
            // element passes the earlier list to the list serializer, while a repeated serverTime
            // simply overwrites.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        results = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), results);
                        seenMask |= 1;
                        break;
                    case 1:
                        serverTime = composite.decodeLongElement(desc, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Unknown indices are reported and no response is returned.
                        ErrorReporter.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(desc);
            return new SyncPushResponse(seenMask, serverTime, results);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SyncPushResponse syncPushResponse) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(desc);
            // Writes results and then serverTime every time, so an encoded reply carries both
            // fields that the mask constructor requires.
            composite.encodeSerializableElement(desc, 0, (KSerializer) $childSerializers[0].getValue(), syncPushResponse.results);
            composite.encodeLongElement(desc, 1, syncPushResponse.serverTime);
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
