/*
 * Wraps the list of SyncOp operations sent for syncing and converts it to and from encoded form.
 * The $serializer singleton describes a one-element record named ops. That element is encoded
 * through a list serializer held in the single lazy slot of $childSerializers, which uses SyncOp's
 * own serializer for each item. Decoding records whether ops was seen, and the mask constructor
 * rejects a request without it.
 */
package wiki.zyue.timeline.shared.api.sync;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.ResourceUtils;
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

/**
 * 客户端上传的操作列表。
 */
@WithSerializer
public final class SyncPushRequest {

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton that Companion.serializer() returns.
     */
    public static KSerializer<SyncPushRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * 按字段索引延迟创建的子序列化器
     */
    public static final Lazy[] $childSerializers = {StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new unnamed.ArrayListSerializer(SyncOp.$serializer.INSTANCE, 0))};
    /**
     * 待同步的操作列表
     */
    @org.jetbrains.annotations.NotNull
    public final List ops;

    /**
     * Stores the given list as it is. The field is typed as List, but this constructor only
     * accepts an ArrayList.
     */
    public SyncPushRequest(@org.jetbrains.annotations.NotNull ArrayList ops) {
        super();
        this.ops = ops;
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPushRequest)) {
            return false;
        }
        SyncPushRequest request = (SyncPushRequest) obj;
        if (!Objects2.areEqual(this.ops, request.ops)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Uses the list hash alone, matching equals, which compares only ops.
        return this.ops.hashCode();
    }

    @java.lang.Override
    public String toString() {
        return ResourceUtils.wrap("SyncPushRequest(ops=", ")", this.ops);
    }

    /**
     * Used by deserialize with a mask whose bit 0 means ops was read. With mask 0, 0 & 1 = 0
     * differs from 1, so the missing-field helper is called. The throw null stops construction
     * even if that helper returns.
     */
    public SyncPushRequest(int i, List list) {
        super();
        if (1 != (i & 1)) {
            StateFactory.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ops = list;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.SyncPushRequest", INSTANCE, 1);
            recordDescriptor.addElement("ops", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @java.lang.Override
        public void serialize(Encoder encoder, java.lang.Object value) {
            serialize(encoder, (SyncPushRequest) value);
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            // Forces the lazy list serializer and returns it as the only child serializer.
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue()};
        }

        @java.lang.Override
        public final SyncPushRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] childSerializers = $childSerializers;
            boolean reading = true;
            int seenMask = 0;
            List ops = null;
            // Loops until the decoder returns -1. If ops appears more than once, each occurrence
            // hands the earlier list to the list serializer, and the mask is simply set to 1.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ops = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), ops);
                        seenMask = 1;
                        break;
                    default:
                        // Any index other than 0 is reported and no request is returned.
                        ErrorReporter.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(desc);
            return new SyncPushRequest(seenMask, ops);
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SyncPushRequest syncPushRequest) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(desc);
            // Writes ops as element 0 with the same lazy list serializer that decoding uses.
            composite.encodeSerializableElement(desc, 0, (KSerializer) $childSerializers[0].getValue(), syncPushRequest.ops);
            composite.endStructure(desc);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Hands out the shared $serializer instance, as the static serializer() method does.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
