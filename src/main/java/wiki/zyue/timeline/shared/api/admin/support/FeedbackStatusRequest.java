/*
 * Carries a request to move a feedback item to a target status, with an optional note and
 * idempotency key, and converts it to and from a serialized form. The nested $serializer reads
 * elements in whatever order the decoder reports them. It records each element it sees as one bit
 * in a mask and passes that mask to the four-argument constructor, which turns any unseen element
 * into null. Encoding works the other way and skips any null field unless the encoder asks for
 * defaults. Both encode and decode get the status serializer from slot 0 of the shared serializers
 * array, which builds it lazily.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StatusEnum;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * 状态推进请求。
 *
 * @property status  目标状态，可为 null。
 * @property note    可选备注。
 * @property idempotencyKey 可选的幂等键。
 */
@WithSerializer
public final class FeedbackStatusRequest {
    /**
     * Null either when the element was absent from the input or when it was decoded as an explicit
     * null, and the object cannot tell these two cases apart afterwards.
     */
    public final /* nullable */ StatusEnum status;

    public final /* nullable */ String note;

    public final /* nullable */ String idempotencyKey;

    // seenMask 的各位标记反序列化时出现过的属性；未出现的属性取 null
    public FeedbackStatusRequest(
            int seenMask,
            /* nullable */ StatusEnum status,
            /* nullable */ String note,
            /* nullable */ String idempotencyKey
    ) {
        // Bit 1 stands for status, bit 2 for note and bit 4 for idempotencyKey, matching element
        // indices 0, 1 and 2. For example, a mask of 5 keeps status and idempotencyKey and forces
        // note to null even if a non-null value was passed.
        if ((seenMask & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 2) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seenMask & 4) == 0) {
            this.idempotencyKey = null;
            return;
        }
        this.idempotencyKey = idempotencyKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackStatusRequest)) {
            return false;
        }
        FeedbackStatusRequest that = (FeedbackStatusRequest) o;
        // Status is compared by reference, so two requests match only when they hold the same enum
        // constant or both hold null.
        if (this.status != that.status) {
            return false;
        }
        if (!Objects2.equal(this.note, that.note)) {
            return false;
        }
        if (!Objects2.equal(this.idempotencyKey, that.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields together with multiplier 31, a null counting as 0. For example,
        // with status and idempotencyKey null and note "a" (hash 97), the result is (0 + 97) * 31
        // = 3007.
        int result = (this.status == null ? 0 : this.status.hashCode()) * 31;
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        return result + (this.idempotencyKey != null ? this.idempotencyKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FeedbackStatusRequest(status=" + this.status + ", note=" + this.note + ", idempotencyKey="
            + this.idempotencyKey + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Slots follow element positions. Only slot 0 holds a lazily created serializer; the two
     * String slots are null because their code uses StringSerializer directly.
     */
    public static final Lazy[] serializers = new Lazy[]{
    StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(27)),
    null,
    null,
};

    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
            ComposeUtils2.makeNullable((KSerializer) serializers[0].getValue()),
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
        };
        }

        @Override
        public final FeedbackStatusRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int index;
            // Gathers one bit per decoded element and becomes the constructor's seenMask.
            int bitCache = 0;
            StatusEnum status = null;
            String note = null;
            String idempotencyKey = null;

            decodeLoop:
            while (true) {
                // Each call yields the next element position; -1 ends the loop once the structure
                // is finished, and any other unexpected value goes to the invalid-index report.
                switch (index=dec.decodeElementIndex(descriptor)) {
                    case 0:
                    // The earlier value is passed back in case the element repeats. The bit is set
                    // even when the decoded value is null.
                    status = (StatusEnum) dec.decodeNullableSerializableElement(descriptor,0,(KSerializer) serializers[0].getValue(),status);
                    bitCache|=1;
                    break;
                    case 1:
                    note = (String) dec.decodeNullableSerializableElement(descriptor,1,StringSerializer.INSTANCE,note);
                    bitCache|=2;
                    break;
                    case 2:
                    idempotencyKey = (String) dec.decodeNullableSerializableElement(descriptor,2,StringSerializer.INSTANCE,idempotencyKey);
                    bitCache|=4;
                    break;
                    case -1:
                    break decodeLoop;
                    default:
                    ErrorReporter.reportInvalidIndex(index);
                    return null;
                }
            }
            dec.endStructure(descriptor);
            return new FeedbackStatusRequest(bitCache,status,note,idempotencyKey);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FeedbackStatusRequest) obj);
        }

        public final void serialize(Encoder encoder, FeedbackStatusRequest obj) {
            SerialDescriptor beanDesc = getDescriptor();
            CompositeElementEncoder encoder2 = encoder.beginStructure(beanDesc);
            // A null field is left out of the output unless shouldEncodeElementDefault asks for
            // defaults, so a reader sees it as absent and the constructor restores null.
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.status!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,0,(KSerializer) serializers[0].getValue(),obj.status);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.note!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,1,StringSerializer.INSTANCE,obj.note);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.idempotencyKey!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,2,StringSerializer.INSTANCE,obj.idempotencyKey);
            }
            encoder2.endStructure(beanDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }

        private static final SerialDescriptor descriptor;

        static {
            // Names and order must match the indices used in deserialize, serialize and
            // childSerializers. Every element is added with true, marking each as optional, which
            // agrees with the constructor defaulting all three to null.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackStatusRequest",INSTANCE,3);
            recordDescriptor.addElement("status",true);recordDescriptor.addElement("note",true);recordDescriptor.addElement("idempotencyKey",true);
            descriptor = recordDescriptor;
        }
    }
}
