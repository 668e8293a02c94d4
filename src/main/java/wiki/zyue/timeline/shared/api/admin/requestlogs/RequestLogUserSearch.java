/*
 * Wraps a single user search string for the request log admin API, together with its serializer.
 * deserialize reads the one optional element, marks it in the seen mask and passes both to the
 * constructor, which uses an empty string when the element was absent. serialize leaves the
 * element out when it equals the empty string, unless the encoder asks for defaults, so absent and
 * empty input round-trip to the same value.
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
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class RequestLogUserSearch {
    public static final Companion Companion = new Companion();

    public final String user;

    /**
     * deserialize sets bit 1 of seen only when element 0 arrived. No element is required, so this
     * constructor has no missing-field check and accepts any mask.
     */
    public RequestLogUserSearch(int seen, String user) {
        // The user element is optional and defaults to an empty string.
        if ((seen & 1) == 0) {
            this.user = "";
        } else {
            this.user = user;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestLogUserSearch)) return false;
        RequestLogUserSearch search = (RequestLogUserSearch) other;
        return !Objects2.equal(this.user, search.user) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Uses user's hash directly. An absent element becomes the empty string rather than null,
        // so the field is not null after decoding.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("RequestLogUserSearch(user=", this.user, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.requestlogs.RequestLogUserSearch", INSTANCE, 1);
            // The element is flagged optional, which matches the empty-string default applied in
            // the constructor.
            serialDesc.addElement("user", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final RequestLogUserSearch deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String user = null;
            boolean loop = true;
            while (loop) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        // Read as a plain string; setting bit 1 makes the constructor keep this
                        // value instead of the default.
                        user = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 or -1 is reported, and decoding returns null
                        // without building a value.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new RequestLogUserSearch(seen, user);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RequestLogUserSearch) value);
        }

        public final void serialize(Encoder encoder, RequestLogUserSearch value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            // Skips writing when user is empty and defaults are not forced. For example, a search
            // for "" produces an empty structure, which decodes back to "".
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(value.user, "")) {
                composite.encodeStringElement(serialDescriptor, 0, value.user);
            }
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
