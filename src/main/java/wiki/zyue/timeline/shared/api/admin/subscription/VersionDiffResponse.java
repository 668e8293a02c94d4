/*
 * Carries a diff between two int values, from and to, with the diff entries held as a list, and
 * bundles its kotlinx.serialization serializer. The nested $serializer registers three required
 * elements at indices 0, 1 and 2. deserialize sets one mask bit for each element read, in any
 * order the decoder yields them, and the constructor accepts only the full mask 7. serialize
 * writes the two ints and then the list, in index order.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.IntSerializer;
import unnamed.SerializerProvider2;
import unnamed.WithSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;

@WithSerializer
public final class VersionDiffResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slots follow the element indices. Only slot 2, the diff list, needs a lazily supplied
     * serializer; the two ints use IntSerializer.
     */
    public static final Lazy[] serializers = {
            null,
            null,
            StateFactory.H(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(16))
    };
    public final int from;
    public final int to;
    public final List diff;

    /**
     * Each missing field leaves its bit clear. For example, seen 5 means from and diff were read
     * but not to, which gives 5 & 7 = 5, so StateFactory.W is reached and, if it returns, throw
     * null raises NullPointerException.
     */
    public VersionDiffResponse(int seen, int from, int to, List diff) {
        // Bits 0 to 2 mark the fields read; all three are required.
        if (7 != (seen & 7)) {
            StateFactory.W(
                    seen, 7, $serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.from = from;
        this.to = to;
        this.diff = diff;
    }

    @Override
    public final String toString() {
        return Utils.s(this.from, this.to, "VersionDiffResponse(from=", ", to=", ", diff=").append(this.diff).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(from) is just from, so from = 3 passes 93 to Utils.a along with to; the
        // diff hash is added last.
        return this.diff.hashCode() + Utils.a(this.to, Integer.hashCode(this.from) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionDiffResponse)) {
            return false;
        }
        VersionDiffResponse versionDiffResponse = (VersionDiffResponse) obj;
        // The two ints are compared with == and only diff goes through Objects2.h, which covers
        // the same three fields that hashCode mixes.
        return this.from == versionDiffResponse.from && this.to == versionDiffResponse.to && Objects2.h(this.diff, versionDiffResponse.diff);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.VersionDiffResponse", serializer, 3);
            // Registration order here defines from = 0, to = 1 and diff = 2 for every branch and
            // array index in $serializer.
            recordDescriptor.l("from", false);
            recordDescriptor.l("to", false);
            recordDescriptor.l("diff", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = serializers;
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, (KSerializer) lazies[2].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final VersionDiffResponse deserialize(Decoder decoder) {
            // Throws NullPointerException for a null decoder, since getClass needs a receiver.
            decoder.getClass();
            int reading = 1;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.a(serialDescriptor);
            Lazy[] lazies = serializers;
            int seen = 0;
            // from and to start at 0, so a missing int is caught only by its mask bit, never by
            // its value.
            int from = 0;
            int to = 0;
            List diff = null;
            while (reading != 0) {
                int index = beginStructure.m(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    from = beginStructure.y(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    to = beginStructure.y(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The diff read so far is passed back in, and bit 4 marks index 2 as present.
                    diff = (List) beginStructure.u(serialDescriptor, 2, (KSerializer) lazies[2].getValue(), diff);
                    seen |= 4;
                } else {
                    // An index outside -1 to 2 goes to ErrorReporter.e, and deserialize returns
                    // null instead of an object.
                    ErrorReporter.e(index);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            return new VersionDiffResponse(seen, from, to, diff);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VersionDiffResponse) obj);
        }

        public final void serialize(Encoder encoder, VersionDiffResponse versionDiffResponse) {
            encoder.getClass();
            // Both arguments are null-checked before any output is started.
            versionDiffResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.a(serialDescriptor);
            // The ints are written by index without consulting any mask, because the constructor
            // has already made sure all three fields were read.
            beginStructure.p(0, versionDiffResponse.from, serialDescriptor);
            beginStructure.p(1, versionDiffResponse.to, serialDescriptor);
            beginStructure.h(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), versionDiffResponse.diff);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.l;
        }
    }
}
