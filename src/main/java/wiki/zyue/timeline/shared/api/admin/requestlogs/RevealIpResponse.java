/*
 * Holds a request id together with its revealed IP address and the serializer that moves them
 * across the API. Both elements are required: deserialize records each arrival as a bit in seen,
 * and the constructor refuses any mask that lacks either bit. serialize always writes both strings
 * in index order, so unlike the other request log types there are no optional or default branches.
 */
package wiki.zyue.timeline.shared.api.admin.requestlogs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RevealIpResponse {
    public static final Companion Companion = new Companion();

    public final String requestId;
    public final String ip;

    /**
     * Bit 1 stands for requestId and bit 2 for ip, as set in deserialize, so 3 means both arrived.
     * For example, a mask of 1 has only requestId and fails.
     */
    public RevealIpResponse(int seen, String requestId, String ip) {
        // Both elements are required.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Both fields are assigned without condition, because the check above leaves no optional
        // case.
        this.requestId = requestId;
        this.ip = ip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RevealIpResponse)) return false;
        RevealIpResponse response = (RevealIpResponse) other;
        // Equal only when requestId and ip both match, compared in that order.
        return !Objects2.equal(this.requestId, response.requestId) ? false : !Objects2.equal(this.ip, response.ip) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: requestId's hash times 31 plus ip's hash. Both
        // are dereferenced directly, which relies on the required-field check.
        int result = this.requestId.hashCode();
        result = (result * 31) + this.ip.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Gives RevealIpResponse(requestId=..., ip=...) built from the two values.
        return Utils.concat("RevealIpResponse(requestId=", this.requestId, ", ip=", this.ip, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Two elements at indices 0 and 1, both flagged not optional to match the required
            // mask 3.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.requestlogs.RevealIpResponse", INSTANCE, 2);
            serialDesc.addElement("requestId", false);
            serialDesc.addElement("ip", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final RevealIpResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String requestId = null;
            String ip = null;
            boolean loop = true;
            while (loop) {
                // Elements may arrive in either order; -1 ends the loop, and each case sets its
                // own bit.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        requestId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        ip = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // Any other index is reported, and null is returned without closing the
                        // structure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // If either string never arrived, the constructor's mask check rejects the result
            // instead of storing a null.
            return new RevealIpResponse(seen, requestId, ip);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RevealIpResponse) value);
        }

        public final void serialize(Encoder encoder, RevealIpResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            // Both strings are written every time, requestId at index 0 and then ip at index 1,
            // between beginStructure and endStructure.
            composite.encodeStringElement(serialDescriptor, 0, value.requestId);
            composite.encodeStringElement(serialDescriptor, 1, value.ip);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
