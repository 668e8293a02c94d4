/*
 * Wraps a single required list of versions along with its kotlinx.serialization serializer. The
 * nested $serializer describes one element at index 0. deserialize loops over the indices the
 * decoder yields and sets bit 0 when the list is read, and the constructor does not finish unless
 * that bit is set. serialize writes the list with the same lazily supplied serializer that
 * childSerializers reports.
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
import unnamed.ResourceUtils;
import unnamed.StateFactory;
import unnamed.SerializerProvider2;
import unnamed.WithSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;

@WithSerializer
public final class VersionsResponse {
    public static final Companion Companion = new Companion();
    /**
     * A single slot, aligned with element 0, holding the lazily supplied serializer for the
     * versions list.
     */
    public static final Lazy[] serializers = {
            StateFactory.H(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2(18))
    };
    public final List versions;

    /**
     * Seen 0, meaning the list was never read, fails the test; StateFactory.W is reached and, if
     * it returns, throw null raises NullPointerException.
     */
    public VersionsResponse(int seen, List versions) {
        // Bit 0 marks that the required field was read.
        if (1 != (seen & 1)) {
            StateFactory.W(
                    seen, 1, $serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.versions = versions;
    }

    @Override
    public final String toString() {
        return ResourceUtils.i("VersionsResponse(versions=", ")", this.versions);
    }

    @Override
    public final int hashCode() {
        // There is only one field, so the hash is just the list's hash, which is consistent with
        // equals below comparing that field alone.
        return this.versions.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionsResponse)) {
            return false;
        }
        // The cast is reached only after the instanceof test, which also returns false for null.
        return Objects2.h(this.versions, ((VersionsResponse) obj).versions);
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
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.VersionsResponse", serializer, 1);
            // The single registered name defines index 0, the only index besides -1 that
            // deserialize accepts.
            recordDescriptor.l("versions", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) serializers[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final VersionsResponse deserialize(Decoder decoder) {
            // getClass dereferences the decoder, failing fast with NullPointerException when it is
            // null.
            decoder.getClass();
            int reading = 1;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.a(serialDescriptor);
            Lazy[] lazies = serializers;
            int seen = 0;
            List versions = null;
            while (reading != 0) {
                int index = beginStructure.m(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // The list read so far is passed back in, and a repeated versions element
                    // leaves the mask unchanged.
                    versions = (List) beginStructure.u(serialDescriptor, 0, (KSerializer) lazies[0].getValue(), versions);
                    seen |= 1;
                } else {
                    // Every index other than -1 and 0 reaches ErrorReporter.e and returns null
                    // without building an object.
                    ErrorReporter.e(index);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            // Empty input, where -1 comes at once, leaves seen at 0, and the constructor rejects
            // it.
            return new VersionsResponse(seen, versions);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VersionsResponse) obj);
        }

        public final void serialize(Encoder encoder, VersionsResponse versionsResponse) {
            encoder.getClass();
            versionsResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.a(serialDescriptor);
            // Written without a presence check, because the constructor already made sure the list
            // was read.
            beginStructure.h(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), versionsResponse.versions);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.l;
        }
    }
}
