/*
 * Carries the outcome of a storage configuration write: a revision number and a list of steps,
 * both required. The nested $serializer decodes the two elements into locals and marks each one in
 * a two-bit seen mask. The constructor rejects any mask other than 3 through
 * StateFactory.throwMissingFieldException. The steps list is read and written through the lazy
 * serializer in slot 1 of the serializers array, matching element index 1, and encoding always
 * writes both elements in order.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.LazyThreadSafetyMode;
import unnamed.GeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.StateFactory;
import unnamed.Lazy;
import unnamed.SerializerProvider;
import unnamed.WithSerializer;

/**
 * 存储配置写入结果。
 */
@WithSerializer
public final class StorageSaveResult {
    public static final Companion Companion = new Companion();
    /** 各字段的延迟序列化器，仅 steps 非空。 */
    public static final Lazy[] serializers;
    public final long revision;
    public final List steps;

    static {
        SerializerProvider stepsProvider = new SerializerProvider(4);
        // Slot 0 is null because revision uses the fixed LongSerializer; slot 1 backs steps.
        serializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, stepsProvider)};
    }

    /** 两个字段都必须出现，否则抛出缺字段异常。 */
    public StorageSaveResult(int seen, long revision, List steps) {
        // Both low bits must be set. With only revision decoded, seen is 1 and 1 & 3 is 1, not 3,
        // so the exception is raised with seen, the required mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageSaveResult)) return false;
        StorageSaveResult that = (StorageSaveResult) other;
        if (this.revision != that.revision) return false;
        if (!Objects2.areEqual(this.steps, that.steps)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit revision into an int before steps is mixed in with the
        // factor 31.
        int result = Long.hashCode(this.revision);
        result = 31 * result + this.steps.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StorageSaveResult(revision=" + this.revision + ", steps=" + this.steps + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = StorageSaveResult.serializers;
            return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public StorageSaveResult deserialize(Decoder decoder) {
            int index;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            Object steps = null;
            Lazy[] lazySerializers = StorageSaveResult.serializers;
            int seen = 0;
            // revision starts at 0. That default reaches an object only if bit 0 was set, because
            // the constructor rejects every other case.
            long revision = 0L;
            while (reading != 0) {
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // revision is decoded as a primitive long, without a serializer object.
                        revision = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The prior steps value is passed in, so a repeated steps key is decoded
                        // again with it.
                        steps = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), steps);
                        seen |= 2;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new StorageSaveResult(seen, revision, (List)steps);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StorageSaveResult) value);
        }

        public void serialize(Encoder encoder, StorageSaveResult storageSaveResult) {
            encoder.getClass();
            storageSaveResult.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = StorageSaveResult.serializers;
            // Both elements are written unconditionally, with no null check or skipping, in line
            // with their required status.
            compositeEncoder.encodeLongElement(serialDescriptor, 0, storageSaveResult.revision);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), storageSaveResult.steps);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor recordDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.StorageSaveResult", $serializer, 2);
            // false marks each element as required, which matches the constructor's demand for
            // mask 3.
            recordDescriptor.addElement("revision", false);
            recordDescriptor.addElement("steps", false);
            descriptor = recordDescriptor;
        }
    }
}
