/*
 * Holds a pass flag, a list of steps and an elapsed millisecond count, and converts them to and
 * from a serialized form. The nested serializer writes the three fields by index. It reads them
 * back in any order and records each one it sees in a bitmask. The bitmask constructor then
 * refuses to build an object unless all three are present. The list's serializer comes from a
 * lazily built static array that both serializer directions share.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.ErrorReporter;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class StorageTestResult {
    public final boolean passed;
    /**
     * The element type is not declared here; the list's contents are encoded by the serializer
     * held at lazySerializers[1].
     */
    public final List steps;
    public final long elapsedMs;

    /**
     * Takes the seen bitmask built by deserialize: bit 1 for passed, 2 for steps and 4 for
     * elapsedMs. For example, input with only passed and elapsedMs gives seen = 5, and 5 & 7 = 5
     * is not 7, so construction fails.
     */
    public StorageTestResult(int seen, boolean passed, List steps, long elapsedMs) {
        // All three fields are required; each bit of seen marks one decoded field.
        if (7 != (seen & 7)) {
            // Either this helper throws or the throw null after it does, so the constructor never
            // finishes with a required field missing.
            StateFactory.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.passed = passed;
        this.steps = steps;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorageTestResult)) {
            return false;
        }
        StorageTestResult result = (StorageTestResult) o;
        if (passed != result.passed) {
            return false;
        }
        if (!Objects2.equal(steps, result.steps)) {
            return false;
        }
        return elapsedMs == result.elapsedMs;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal results hash alike.
        int hash = Utils.combineHash(Boolean.hashCode(passed) * 31, 31, steps);
        return Long.hashCode(elapsedMs) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilderKt.appendLongAndFinish(new StringBuilder("StorageTestResult(passed=").append(passed).append(", steps=").append(steps)
                .append(", elapsedMs="), elapsedMs, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices 0, 1 and 2 used by childSerializers,
            // deserialize and serialize; reordering one place without the others would mix up
            // fields. The false flag on each element matches the constructor treating all three as
            // required.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.StorageTestResult", INSTANCE, 3);
            recordDescriptor.addElement("passed", false);
            recordDescriptor.addElement("steps", false);
            recordDescriptor.addElement("elapsedMs", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StorageTestResult) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 1 holds the steps serializer; slots 0 and 2 are null because passed and
            // elapsedMs use fixed serializers.
            Lazy[] serializers = StorageTestResult.lazySerializers;
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), LongSerializer.INSTANCE};
        }

        @Override
        public final StorageTestResult deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any input is
            // read.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = StorageTestResult.lazySerializers;
            int seen = 0;
            boolean passed = false;
            List steps = null;
            long elapsedMs = 0L;
            int going = 1;
            while (going != 0) {
                // Indices may arrive in any order, and -1 ends the loop. A repeated index
                // overwrites the earlier value and sets the same bit again, which is harmless
                // because of the OR.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                elapsedMs = input.decodeLongElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            // If this helper returns instead of throwing, deserialize yields null
                            // rather than an object.
                            ErrorReporter.unknownIndex(index);
                            return null;
                        }
                        // The previous steps value is handed in with the element, so a repeated
                        // steps entry is decoded with the earlier list available.
                        steps = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), steps);
                        seen |= 2;
                        continue;
                    }
                    passed = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                going = 0;
            }
            input.endStructure(descriptor);
            // The missing-field check happens in the constructor after endStructure, not during
            // the loop.
            return new StorageTestResult(seen, passed, steps, elapsedMs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StorageTestResult result) {
            encoder.getClass();
            result.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = StorageTestResult.lazySerializers;
            output.encodeBooleanElement(descriptor, 0, result.passed);
            // Uses the same lazily built serializer as decoding, so the list round-trips with one
            // element format.
            output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), result.steps);
            output.encodeLongElement(descriptor, 2, result.elapsedMs);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final Companion Companion = new Companion();
    public static final Lazy[] lazySerializers;

    static {
        SerializerProvider provider = new SerializerProvider(5);
        // Only the steps slot is lazy; it is built on first use and then reused by both
        // deserialize and serialize.
        lazySerializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
